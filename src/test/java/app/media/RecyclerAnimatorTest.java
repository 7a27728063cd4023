/*
 * Checks RecyclerAnimator.endAnimation against a RecyclerView whose child helper marks some
 * indexes hidden. Ending a hidden child removes its view and puts its holder in the recycler pool.
 * A visible child, or a holder still marked not recyclable, stays attached.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerAnimatorTest {
    /**
     * Stubs the abstract animation hooks with no-ops, so endAnimation can be called directly.
     */
    private static final class Animator extends RecyclerAnimator {
        @Override
        public boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, HolderInfo preInfo, HolderInfo postInfo) {
            return false;
        }

        @Override
        public void animateDisappearance(ItemHolder holder) {
        }

        @Override
        public boolean isRunning() {
            return false;
        }

        @Override
        public void runPendingAnimations() {
        }
    }

    /**
     * Anchors the new view's layout params to its own holder and appends the view to the list's
     * children, so each holder's index is its order of creation.
     */
    private static ItemHolder child(RecyclerView list) {
        View view = new View(RuntimeEnvironment.getApplication());
        ItemHolder holder = new ItemHolder(view);
        ExtendedLayoutParams params = new ExtendedLayoutParams(10, 10);
        params.anchor = holder;
        view.setLayoutParams(params);
        list.children.add(view);
        return holder;
    }

    @Test
    public void endingTakesOutAndRecyclesOnlyAHiddenChild() {
        RecyclerView list = new RecyclerView();
        Animator animator = new Animator();
        animator.adapterHelper = new RecyclerCallback(list);
        ItemHolder visible = child(list);
        ItemHolder hidden = child(list);
        ((HiddenBucket) list.mChildHelper.bucket).set(1);
        // With index 1 set in the child helper's bucket, the second child is hidden. It is also
        // marked not recyclable and shadows the visible holder.
        hidden.setIsRecyclable(false);
        hidden.shadowedHolder = visible;

        // Ending the hidden holder removes its view, pools it, clears bit 16 of its flags and
        // drops its shadowed holder.
        animator.endAnimation(hidden);
        assertEquals(1, list.children.size());
        assertSame(hidden, list.mRecycler.pool.get(0));
        assertEquals(0, hidden.flags & 16);
        assertNull(hidden.shadowedHolder);

        // Ending the visible holder leaves both the children and the pool unchanged.
        animator.endAnimation(visible);
        assertEquals(1, list.children.size());
        assertEquals(1, list.mRecycler.pool.size());
    }

    @Test
    public void aHolderStillHeldNotRecyclableStaysAttached() {
        RecyclerView list = new RecyclerView();
        Animator animator = new Animator();
        animator.adapterHelper = new RecyclerCallback(list);
        ItemHolder holder = child(list);
        ((HiddenBucket) list.mChildHelper.bucket).set(0);
        // The holder is marked not recyclable twice. After one endAnimation it stays among the
        // children and out of the pool, although its index is hidden.
        holder.setIsRecyclable(false);
        holder.setIsRecyclable(false);
        animator.endAnimation(holder);
        assertTrue(list.children.contains(holder.itemView));
        assertTrue(list.mRecycler.pool.isEmpty());
    }
}
