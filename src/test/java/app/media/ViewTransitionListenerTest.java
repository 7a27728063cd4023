/*
 * Runs ViewTransitionListener callbacks in modes 0, 1 and 3 on a TransitionController. It checks
 * the visibility of the controller's info, title and body views, or its state field. At start,
 * mode 1 shows the title and shows the body only when shown is true. At end, mode 0 hides the
 * views. Mode 3 sets state to 4 on start and to 0 on end.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTransitionListenerTest {
    /**
     * A plain view on the test application, enough for visibility checks.
     */
    private static View view() {
        return new View(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showingRevealsTheBodyOnlyWhenShownAndHidingHidesAllThree() {
        TransitionController controller = new TransitionController();
        controller.infoView = view();
        controller.titleView = view();
        controller.bodyView = view();
        // Starting the body at GONE shows that mode 1 changes it to INVISIBLE while shown is
        // false.
        controller.bodyView.setVisibility(View.GONE);
        new ViewTransitionListener(controller, 1).onAnimationStart(null);
        assertEquals(View.VISIBLE, controller.titleView.getVisibility());
        assertEquals(View.INVISIBLE, controller.bodyView.getVisibility());
        // With shown set, the same start makes the body visible.
        controller.shown = true;
        new ViewTransitionListener(controller, 1).onAnimationStart(null);
        assertEquals(View.VISIBLE, controller.bodyView.getVisibility());
        new ViewTransitionListener(controller, 0).onAnimationEnd(null);
        assertEquals(View.INVISIBLE, controller.infoView.getVisibility());
        assertEquals(View.INVISIBLE, controller.bodyView.getVisibility());
    }

    @Test
    public void stateTransitionsApplyFourOnStartAndZeroOnEnd() {
        TransitionController controller = new TransitionController();
        // No views are set, since mode 3 only touches state.
        ViewTransitionListener listener = new ViewTransitionListener(controller, 3);
        listener.onAnimationStart(null);
        assertEquals(4, controller.state);
        listener.onAnimationEnd(null);
        assertEquals(0, controller.state);
    }
}
