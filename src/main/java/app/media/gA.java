package app.media;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime checks, small collection helpers and animation specs, as the callers use them; R8
 * merged them into a font callback, told when a font loads or fails.
 */
public abstract class gA {
    protected gA() {
    }

    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);

    /** Tells onFontRetrievalFailed on the main thread. */
    public final void Q(int reason) {
        new Handler(Looper.getMainLooper()).post(() -> onFontRetrievalFailed(reason));
    }

    /** How a state flow stores null. */
    public static final bm j = new bm();

    public static boolean M(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void U(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void T(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void R(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void J0(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static List r0(Object element) {
        return Collections.singletonList(element);
    }

    /** tween(durationMillis, easing): an animation over a fixed time (kept as data, nothing animates here). */
    public static final class Tween {
        public final int durationMillis;
        public final Object easing;

        Tween(int durationMillis, Object easing) {
            this.durationMillis = durationMillis;
            this.easing = easing;
        }
    }

    /** infiniteRepeatable(animation): the animation run again and again, reversing each time. */
    public static final class InfiniteRepeatable {
        public final Object animation;

        InfiniteRepeatable(Object animation) {
            this.animation = animation;
        }
    }

    /** tween(durationMillis, delayMillis = 0, easing); bit 3 of mask means no easing was given (the default one). */
    public static Tween L0(int durationMillis, Object easing, int mask) {
        return new Tween(durationMillis, (mask & 4) != 0 ? null : easing);
    }

    public static InfiniteRepeatable l0(Object animation, int mask) {
        return new InfiniteRepeatable(animation);
    }

    /** A value computed by the initializer on first read, then kept. */
    public static LazyValue q0(Action initializer) {
        return new LazyValue(initializer);
    }

    /** Takes the last node off a node stack; null when there is none. */
    public static BaseNode K(QK stack) {
        if (stack == null || !stack.l()) {
            return null;
        }
        return (BaseNode) stack.n(stack.f - 1);
    }

    /**
     * Pushes the first nodes of the layout children of node's layout node. Modifier nodes here
     * belong to no layout tree (modifiers are kept as data), so there are none to push.
     */
    public static void J(QK stack, BaseNode node) {
    }

    /** The platform-view holder whose layout node has the semantics id; null when none has. */
    public static AndroidViewHolder F0(AndroidViewsHandler handler, int semanticsId) {
        for (java.util.Map.Entry<AndroidViewHolder, LayoutNodeRef> entry : handler.getHolderToLayoutNode().entrySet()) {
            if (entry.getValue().semanticsId == semanticsId) {
                return entry.getKey();
            }
        }
        return null;
    }
}
