package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose runtime stand-in: a composable lambda, a block called with its arguments, the
 * composer and the changed flags. Its static helpers call the app's lambda objects (of their
 * several interfaces) with a given number of arguments.
 */
public class ContentLambda implements BinaryOperation, TripleArgFunction, FourArgFunction {
    public final int key;
    public final Object block;

    /**
     * The tracked flag is ignored here, while Compose's composable lambda uses it to record its
     * recompose scope and to be invalidated when the block is replaced.
     */
    public ContentLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /** A plain value under this name (the text-align argument, for one). */
    public ContentLambda(int value) {
        this(value, null, false);
    }

    /**
     * Calls the block straight away, while Compose's composable lambda first starts a restart
     * group under key and ends it afterwards, so the block's slots get a group of their own there.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return callN(block, composer, changed);
    }

    public Object invoke(Marker5 composer, int changed) {
        return callN(block, composer, changed);
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        return callN(block, a, composer, changed);
    }

    public Object invoke(Object a, Object composer, int changed) {
        return callN(block, a, composer, changed);
    }

    @Override
    public Object invokeWith(Object a, Object b, Object composer, Object changed) {
        return callN(block, a, b, composer, changed);
    }

    public Object invoke(Object a, Object b, Object composer, int changed) {
        return callN(block, a, b, composer, changed);
    }

    /** Calls a composable content with the composer and changed flags. */
    static void call(Object content, ComposerImpl composer, int changed) {
        callN(content, composer, changed);
    }

    public static Object call0(Object fn) {
        return callN(fn);
    }

    public static Object call1(Object fn, Object arg) {
        return callN(fn, arg);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object callN(Object fn, Object... a) {
        switch (a.length) {
            case 0:
                if (fn instanceof Function0) {
                    return ((Function0) fn).invoke();
                }
                if (fn instanceof Js) {
                    return ((Js) fn).invoke();
                }
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return null;
                }
                break;
            case 1:
                if (fn instanceof Ls) {
                    return ((Ls) fn).a(a[0]);
                }
                if (fn instanceof Function1) {
                    return ((Function1) fn).invoke(a[0]);
                }
                break;
            case 2:
                if (fn instanceof BinaryOperation) {
                    return ((BinaryOperation) fn).invoke(a[0], a[1]);
                }
                if (fn instanceof Ns) {
                    return ((Ns) fn).f(a[0], a[1]);
                }
                if (fn instanceof Function2) {
                    return ((Function2) fn).invoke(a[0], a[1]);
                }
                break;
            case 3:
                if (fn instanceof TripleArgFunction) {
                    return ((TripleArgFunction) fn).invoke(a[0], a[1], a[2]);
                }
                if (fn instanceof Function3) {
                    return ((Function3) fn).invoke(a[0], a[1], a[2]);
                }
                break;
            case 4:
                if (fn instanceof FourArgFunction) {
                    return ((FourArgFunction) fn).invokeWith(a[0], a[1], a[2], a[3]);
                }
                break;
            default:
                break;
        }
        if (fn == null) {
            return null;
        }
        throw new IllegalArgumentException(fn.getClass().getName() + " takes no " + a.length + " arguments");
    }
}
