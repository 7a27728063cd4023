/*
 * Builds a three-node chain in which only the top node has text. It checks the virtual parent id
 * that SemanticsDelegate writes into the accessibility node info.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SemanticsDelegateTest {
    @Test
    public void theVirtualParentIsTheNearestAncestorWithSemantics() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A HoverView with empty content serves as the host, and it is disposed at the end.
        HoverView host = new HoverView(activity, new ContentLambda(1, (BinaryOperation) (c, changed) -> null, true));
        LayoutNodeRef labelled = new LayoutNodeRef(0);
        labelled.text = "Movies";
        LayoutNodeRef plain = new LayoutNodeRef(0);
        LayoutNodeRef leaf = new LayoutNodeRef(0);
        plain.parent = labelled;
        leaf.parent = plain;
        View view = new View(activity);

        NodeInfoWrapper info = new NodeInfoWrapper(AccessibilityNodeInfo.obtain());
        new SemanticsDelegate(host, leaf, host).onInitializeAccessibilityNodeInfo(view, info);
        // The leaf's parent has no text, so the id skips it and names the labelled grandparent.
        assertEquals(labelled.semanticsId, info.virtualParentId);

        NodeInfoWrapper rootInfo = new NodeInfoWrapper(AccessibilityNodeInfo.obtain());
        new SemanticsDelegate(host, labelled, host).onInitializeAccessibilityNodeInfo(view, rootInfo);
        // The labelled node has no parent, so no virtual parent is found and -1 is written.
        assertEquals(-1, rootInfo.virtualParentId);
        host.dispose();
    }
}
