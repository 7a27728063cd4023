package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposerImplTest {
    static final class Tracked implements ComposerImpl.Forgettable {
        boolean forgotten;

        @Override
        public void forgotten() {
            forgotten = true;
        }
    }

    /** remember(key) { new Object } as the decompiled files write it. */
    static Object rememberKeyed(ComposerImpl c, Object key, Object fresh) {
        boolean changed = c.changed(key);
        Object v = c.rememberedValue();
        if (changed || v == ComposerImpl.EMPTY) {
            v = fresh;
            c.updateRememberedValue(v);
        }
        return v;
    }

    private static ComposeHostView host(BinaryOperation content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return ComposeSetup.setContent(activity, new ContentLambda(1, content, true));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rememberedValuesFollowTheirKeyAndLeaveWithTheirGroup() {
        ObservableValue<Boolean> show = new ObservableValue<>(true);
        ObservableValue<String> key = new ObservableValue<>("a");
        List<Object> seen = new ArrayList<>();
        List<Tracked> made = new ArrayList<>();
        host((c, changed) -> {
            ComposerImpl composer = (ComposerImpl) c;
            seen.add(rememberKeyed(composer, key.getValue(), new Object()));
            if (show.getValue()) {
                composer.startReplaceGroup(5);
                Tracked t = new Tracked();
                Object v = composer.rememberedValue();
                if (v == ComposerImpl.EMPTY) {
                    made.add(t);
                    composer.updateRememberedValue(t);
                }
                composer.endReplaceGroup();
            }
            return null;
        });
        key.setValue("a");
        show.setValue(true);
        idle();
        ComposeHostView.scheduleRecompose();
        idle();
        assertSame(seen.get(0), seen.get(seen.size() - 1));
        assertEquals(1, made.size());

        key.setValue("b");
        idle();
        assertNotSame(seen.get(0), seen.get(seen.size() - 1));

        show.setValue(false);
        idle();
        assertTrue(made.get(0).forgotten);
    }

    @Test
    public void lazyItemsKeepTheirStateByKeyWhenReordered() {
        ObservableValue<List<String>> items = new ObservableValue<>(Arrays.asList("a", "b"));
        List<String> order = new ArrayList<>();
        List<Object> remembered = new ArrayList<>();
        host((c, changed) -> {
            ComposerImpl composer = (ComposerImpl) c;
            List<String> list = items.getValue();
            LazyListScope scope = new LazyListScope();
            Ls keyOf = i -> list.get((Integer) i);
            FourArgFunction item = (itemScope, index, comp, flags) -> {
                ComposerImpl ci = (ComposerImpl) comp;
                Object v = ci.rememberedValue();
                if (v == ComposerImpl.EMPTY) {
                    v = new Object();
                    ci.updateRememberedValue(v);
                }
                order.add(list.get((Integer) index));
                remembered.add(v);
                return null;
            };
            scope.items(list.size(), keyOf, null, item);
            scope.compose(composer);
            return null;
        });
        Object a = remembered.get(0);
        Object b = remembered.get(1);
        order.clear();
        remembered.clear();
        items.setValue(Arrays.asList("b", "a"));
        idle();
        assertEquals(Arrays.asList("b", "a"), order);
        assertSame(b, remembered.get(0));
        assertSame(a, remembered.get(1));
    }

    @Test
    public void focusRequesterFocusesItsNodeAndFailsWhenDetached() {
        xr requester = new xr();
        ObservableValue<Boolean> show = new ObservableValue<>(true);
        ComposeHostView host = host((c, changed) -> {
            ComposerImpl composer = (ComposerImpl) c;
            for (String label : new String[] {"one", "two"}) {
                if (label.equals("two") && !show.getValue()) {
                    continue;
                }
                composer.startNode();
                composer.createNode(NodeSetters.CONSTRUCTOR);
                UiModifier m = FocusTarget.focusTarget(ModifierBase.companion);
                if (label.equals("two")) {
                    m = androidx.compose.ui.focus.a.b(m, requester);
                }
                composer.apply(m, NodeSetters.SET_MODIFIER);
                composer.currentNode().text = label;
                composer.endNode();
            }
            return null;
        });
        requester.requestFocus();
        assertEquals("* one\n> two\n", host.screenText());
        show.setValue(false);
        idle();
        assertThrows(IllegalStateException.class, requester::requestFocus);
    }

    @Test
    public void launchedEffectRunsOnTheMainLooperAndIsCancelledWhenItLeaves() {
        ObservableValue<Boolean> show = new ObservableValue<>(true);
        ObservableValue<String> status = new ObservableValue<>("waiting");
        List<kotlin.coroutines.Continuation<?>> suspended = new ArrayList<>();
        ComposeHostView host = host((c, changed) -> {
            ComposerImpl composer = (ComposerImpl) c;
            if (show.getValue()) {
                Ns block = (scope, continuation) -> {
                    status.setValue("started");
                    suspended.add((kotlin.coroutines.Continuation<?>) continuation);
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                };
                ComposeEffects.launched(composer, new Object[] {"k"}, block);
            }
            TextComposable.Text(status.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 2);
            return null;
        });
        idle();
        assertEquals("  started\n", host.screenText());
        assertEquals(1, suspended.size());
        show.setValue(false);
        idle();
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) suspended.get(0).getContext().get(kotlinx.coroutines.Job.Key);
        assertTrue(job.isCancelled());
    }
}
