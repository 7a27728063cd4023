package app.media;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView stand-in: a view holder, its item view, its flags (4 invalid, 16 not recyclable,
 * 256 temporarily detached), the list it belongs to and the holders that shadow it in a change.
 */
public class ItemHolder {
    public final View itemView;
    public int flags;
    public RecyclerView ownerRecyclerView;
    public ItemHolder shadowedHolder;
    public ItemHolder shadowingHolder;
    public int position = -1;
    private int recycleBlocks;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isInvalid() {
        return (flags & 4) != 0;
    }

    public boolean isTmpDetached() {
        return (flags & 256) != 0;
    }

    /** Calls nest: flag 16 is set by the first false and cleared when each false has been matched by a true. */
    public void setIsRecyclable(boolean recyclable) {
        recycleBlocks = recyclable ? recycleBlocks - 1 : recycleBlocks + 1;
        if (recycleBlocks < 0) {
            recycleBlocks = 0;
        } else if (!recyclable && recycleBlocks == 1) {
            flags |= 16;
        } else if (recyclable && recycleBlocks == 0) {
            flags &= ~16;
        }
    }
}
