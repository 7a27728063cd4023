package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostViewTest {
    /** A counter screen: a text, and an "Add" button (a clickable node holding a text) that counts. */
    static final class Counter implements BinaryOperation {
        int adds;

        @Override
        public Object invoke(Object composerObj, Object changed) {
            qf composer = (qf) composerObj;
            composer.Y(1);
            Object state = composer.M();
            if (state == ComposerImpl.EMPTY) {
                state = JsonHelpers.createState(0, null);
                composer.g0(state);
            }
            ObservableValue<Integer> count = (ObservableValue<Integer>) state;
            TextComposable.Text("Count " + count.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 2);
            composer.a0();
            if (composer.O) {
                composer.l(ComposeNodeFactories.Constructor);
            } else {
                composer.j0();
            }
            Js onClick = () -> {
                adds++;
                count.setValue(count.getValue() + 1);
                return null;
            };
            JsonHelpers.set(androidx.compose.foundation.a.d(ModifierBase.companion, null, null, true, onClick, 28), composer, ComposeNodeFactories.SetModifier);
            TextComposable.Text("Add", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 2);
            composer.p(true);
            composer.t();
            return null;
        }
    }

    /** A key pressed on the activity, as the start command does: it reaches the focused host. */
    private static void press(ComposeHostView host, int keyCode) {
        Activity activity = (Activity) host.getContext();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keyHandlersComeBeforeTheDefaultClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Counter counter = new Counter();
        BinaryOperation screen = (c, changed) -> {
            ComposerImpl composer = (ComposerImpl) c;
            composer.startNode();
            composer.createNode(NodeSetters.CONSTRUCTOR);
            Ls eatEnter = e -> ((KeyEvent) e).getKeyCode() == KeyEvent.KEYCODE_ENTER;
            composer.currentNode().setModifier(androidx.compose.ui.input.key.a.b(ModifierBase.companion, eatEnter));
            counter.invoke(c, changed);
            composer.endNode();
            return null;
        };
        ComposeHostView host = ComposeSetup.setContent(activity, new ContentLambda(8, screen, true));
        shadowOf(Looper.getMainLooper()).idle();
        press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        press(host, KeyEvent.KEYCODE_ENTER);
        assertEquals(0, counter.adds);
        press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(1, counter.adds);
        assertTrue(host.screenText().contains("Count 1"));
    }
}
