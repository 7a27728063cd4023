package app.media;

import java.util.ArrayList;

/** RecyclerView stand-in: the recycler's scrap (views detached for reuse in a layout) and pool of holders. */
public abstract class HolderRecycler {
    public final ArrayList<ItemHolder> scrap = new ArrayList<>();
    public final ArrayList<ItemHolder> pool = new ArrayList<>();

    public void unscrapView(ItemHolder holder) {
        scrap.remove(holder);
    }

    public void recycleHolder(ItemHolder holder) {
        holder.position = -1;
        pool.add(holder);
    }
}
