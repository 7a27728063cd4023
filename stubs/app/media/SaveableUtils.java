package app.media;

import java.util.Arrays;

/**
 * Compose runtime stand-in: rememberSaveable. The value is made once and kept while its inputs
 * stay the same; this stand-in saves no instance state, so the saver is not used.
 */
public final class SaveableUtils {
    private SaveableUtils() {
    }

    static final class Saved {
        final Object[] inputs;
        final Object value;

        Saved(Object[] inputs, Object value) {
            this.inputs = inputs;
            this.value = value;
        }
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Marker5 composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(-4);
        Object current = c.rememberedValue();
        if (!(current instanceof Saved) || !Arrays.equals(((Saved) current).inputs, inputs)) {
            current = new Saved(inputs, ContentLambda.call0(init));
            c.updateRememberedValue(current);
        }
        c.endReplaceGroup();
        return ((Saved) current).value;
    }
}
