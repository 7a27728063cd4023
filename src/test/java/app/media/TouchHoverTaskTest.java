/*
 * Runs TouchHoverTask on a HoverView with empty content. It compares the view's lastHoverTime and
 * lastMotionEvent before and after the main looper idles. A stored down event leaves both
 * untouched. A stored hover move stamps lastHoverTime at once, and lastMotionEvent is cleared once
 * the posted work runs.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TouchHoverTaskTest {
    @Test
    public void onlyAHoverMoveOrEnterIsReplayedLater() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The content draws nothing; the view only needs to exist and be attached to the activity.
        HoverView view = new HoverView(activity, new ContentLambda(1, (BinaryOperation) (c, changed) -> null, true));
        activity.setContentView(view);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0);
        view.lastMotionEvent = down;
        new TouchHoverTask(view, 0).invoke();
        assertEquals(0L, view.lastHoverTime);
        ShadowLooper.idleMainLooper();
        // The down event is still stored after the idle, so nothing consumed it.
        assertSame(down, view.lastMotionEvent);

        view.lastMotionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 0f, 0f, 0);
        new TouchHoverTask(view, 0).invoke();
        assertNotEquals(0L, view.lastHoverTime);
        ShadowLooper.idleMainLooper();
        assertNull(view.lastMotionEvent);
        view.dispose();
    }
}
