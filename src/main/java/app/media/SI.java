package app.media;

import java.util.Collection;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CollectionToArray;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Coroutine builders, colour values and collection arrays. */
public final class SI {
    private SI() {
    }

    public static Job O(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineHelpers.launch(scope, context, block, mask);
    }

    /** Runs the block on this thread until it completes, and returns its result. */
    public static Object j0(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** A colour value from an 0xAARRGGBB int. */
    public static long c(int argb) {
        return ((long) argb) << 32;
    }

    /** A colour value from 0xAARRGGBB. */
    public static long d(long argb) {
        return PlayerUiKt.packHighBits(argb);
    }

    public static Object[] b0(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] c0(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
