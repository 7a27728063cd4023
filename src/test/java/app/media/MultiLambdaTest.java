/*
 * Runs MultiLambda with three case numbers, each with its own captured arguments. Case 1 clamps an
 * animated Vector2Value into a slider's bounds axis by axis. Case 5 answers for a node relative to
 * a start node and the owner's root. Case 10 merges link styles by toggle bits and applies the
 * result to text. Fn wraps a java.util.function.Function as a one-argument LambdaBase.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import org.junit.Test;

public class MultiLambdaTest {
    /** The lambdas MultiLambda is given are the app's LambdaBase functions. */
    private static final class Fn extends LambdaBase implements kotlin.jvm.functions.Function1<Object, Object> {
        private final java.util.function.Function<Object, Object> body;

        Fn(java.util.function.Function<Object, Object> body) {
            // The argument 1 gives the lambda's arity of one parameter.
            super(1);
            this.body = body;
        }

        @Override
        public Object invoke(Object value) {
            return body.apply(value);
        }
    }

    @Test
    public void anAnimatedValueIsClampedIntoItsBoundsComponentByComponent() {
        // toVector copies a Vector2Value, and fromVector returns its input unchanged.
        Fn toVector = new Fn(v -> new Vector2Value(((Vector2Value) v).get(0), ((Vector2Value) v).get(1)));
        Fn fromVector = new Fn(v -> v);
        MutableHolder state = new MutableHolder(null);
        SliderState slider = new SliderState(state, new ComposerScope(toVector, fromVector), new Vector2Value(-1000f, -1000f), new Vector2Value(1000f, 1000f));
        // The ±1000 bounds given at construction are replaced by 0..10 on each axis, and those are
        // the bounds the clamping uses.
        slider.lowerBound = new Vector2Value(0f, 0f);
        slider.upperBound = new Vector2Value(10f, 10f);
        MutableHolder target = new MutableHolder(null);
        ChangeFlag flag = new ChangeFlag();

        // (3, 4) lies inside 0..10 on both axes, so the frame is not cancelled and the flag stays
        // unset.
        ScopeFrame inRange = new ScopeFrame(new Vector2Value(3f, 4f));
        new MultiLambda(slider, 1, target, flag).invoke(inRange);
        assertFalse(inRange.cancelled);
        assertFalse(flag.changed);

        // x = 12 exceeds the upper bound of 10 while y = 4 is inside, so only x is clamped. (10,
        // 4) goes to both the target and the slider's state, the frame is cancelled and the flag
        // is set.
        ScopeFrame over = new ScopeFrame(new Vector2Value(12f, 4f));
        new MultiLambda(slider, 1, target, flag).invoke(over);
        assertEquals(new Vector2Value(10f, 4f), target.valueState.getValue());
        assertEquals(new Vector2Value(10f, 4f), state.valueState.getValue());
        assertTrue(over.cancelled);
        assertTrue(flag.changed);
    }

    @Test
    public void aFocusSearchStopsAtItsStartAndFailsAtTheRoot() {
        Br start = new Br() { };
        Br root = new Br() { };
        androidx.compose.ui.focus.b owner = new androidx.compose.ui.focus.b(root, null);
        Fn found = new Fn(node -> Boolean.TRUE);
        // On the start node the result is false, on the owner's root an IllegalStateException is
        // thrown, and on any other node the result of found is returned.
        assertEquals(Boolean.FALSE, new MultiLambda(start, 5, owner, found).invoke(start));
        assertThrows(IllegalStateException.class, () -> new MultiLambda(start, 5, owner, found).invoke(root));
        assertEquals(Boolean.TRUE, new MultiLambda(start, 5, owner, found).invoke(new Br() { }));
    }

    @Test
    public void linkStylesMergeInFlagOrder() {
        ModifierNode styles = new ModifierNode();
        styles.baseStyle = style("color", "base", "size", "12");
        // With toggles 5 = 1 | 4, the flag-1 style overrides the base color and the flag-4 style
        // overrides the size. The flag-2 color is never applied.
        styles.flag1Style = style("color", "focused");
        styles.flag2Style = style("color", "hovered");
        styles.flag4Style = style("size", "14");
        MeasureOwner link = () -> styles;
        Style[] applied = new Style[1];
        // The callback keeps the last style applied; the start and end arguments are ignored.
        Measurement text = new Measurement((style, start, end) -> applied[0] = style);
        new MultiLambda(new TextBlock(), 10, new LayoutTarget(link, 0, 4), new StyleToggles(new MutableIntState(5))).invoke(text);
        assertEquals("focused", applied[0].values.get("color"));
        assertEquals("14", applied[0].values.get("size"));
    }

    /**
     * Builds a Style from alternating key and value strings, so the argument count must be even.
     */
    private static Style style(String... pairs) {
        HashMap<String, Object> values = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        return new Style(values);
    }
}
