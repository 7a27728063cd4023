/*
 * Builds a HoverView host and a ViewFactoryHolder that wraps a plain View, then calls a on the
 * host for LayoutNodeAttachAction objects built with different third arguments. With 0, the holder
 * and the LayoutNodeRef are recorded in both maps of the host's AndroidViewsHandler, the holder
 * sits in the handler and the view sits in the holder. With 2, both mappings are removed. Each
 * test disposes the host at the end.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutNodeAttachActionTest {
    @Test
    public void aPlatformViewAlreadyInItsHolderIsNotAddedAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HoverView host = new HoverView(activity, new ContentLambda(1, (BinaryOperation) (c, changed) -> null, true));
        View platformView = new View(activity);
        ViewFactoryHolder holder = new ViewFactoryHolder(activity, platformView);
        // The view is already in its holder, so the call with 0 must keep the child count at one
        // instead of adding the view a second time.
        holder.addView(platformView);
        new LayoutNodeAttachAction(holder, new LayoutNodeRef(0), 0).a(host);
        assertEquals(1, holder.getChildCount());
        host.dispose();
    }

    @Test
    public void attachingPairsHolderAndNodeBothWaysAndDetachingUndoesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HoverView host = new HoverView(activity, new ContentLambda(1, (BinaryOperation) (c, changed) -> null, true));
        View platformView = new View(activity);
        ViewFactoryHolder holder = new ViewFactoryHolder(activity, platformView);
        LayoutNodeRef node = new LayoutNodeRef(0);
        AndroidViewsHandler handler = host.getAndroidViewsHandler$ui_release();

        new LayoutNodeAttachAction(holder, node, 0).a(host);
        assertEquals(1, holder.getChildCount());
        // The handler maps the holder to the node and the node to the holder, and both lookups
        // must give the same objects.
        assertSame(node, handler.getHolderToLayoutNode().get(holder));
        assertSame(holder, handler.getLayoutNodeToHolder().get(node));
        assertSame(handler, holder.getParent());
        assertSame(holder, platformView.getParent());
        // The holder is also made important for accessibility.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, holder.getImportantForAccessibility());

        // The holder's owner is set to the host before the call with 2.
        holder.owner = host;
        new LayoutNodeAttachAction(holder, node, 2).a(host);
        // After the call with 2 both maps lose the pair, while the host itself stays attached.
        assertTrue(handler.getHolderToLayoutNode().isEmpty());
        assertFalse(handler.getLayoutNodeToHolder().containsKey(node));
        assertTrue(host.attached);
        host.dispose();
    }
}
