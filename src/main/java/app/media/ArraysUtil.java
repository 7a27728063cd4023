package app.media;

import android.view.KeyEvent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Sorted-key search, key event types, argument failures and the coroutineScope builder. */
public final class ArraysUtil {
    /** The rectangle shape. */
    public static final iT defaultShape = I8.t;

    private ArraysUtil() {
    }

    /** The index of key in the first size sorted keys, or the bitwise complement of its insertion point. */
    public static int binarySearch(int size, int key, int[] keys) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /** The key event's type: 2 for a press, 1 for a release, 0 for anything else. */
    public static int eventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** The composable lambda remembered at this point of the composition. */
    public static ContentLambda composableLambda(int key, Object block, Marker5 composer) {
        return I8.M(key, block, (ComposerImpl) composer);
    }

    public static ContentLambda rememberComposableLambda(int key, Object block, Marker5 composer) {
        return I8.M(key, block, (ComposerImpl) composer);
    }

    /** The modifier chain that starts with the given element. */
    public static ModifierBase containerModifier(UiModifier element) {
        return ModifierCompanion.INSTANCE.then(element);
    }

    /** A box around content (fA.m). */
    public static void wrapContent(KJ modifier, Object content, Marker5 composer, int changed) {
        fA.m(modifier, content, composer, changed);
    }
}
