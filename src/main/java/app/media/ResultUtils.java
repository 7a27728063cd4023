package app.media;

import android.graphics.Rect;
import android.view.View;

/** Slot markers of the state flow, focus moves handed to Android views, and lazy lists. */
public final class ResultUtils {
    /** A collector slot with nothing pending. */
    public static final Object NONE = new Marker("NONE");
    /** A collector slot with a new value pending. */
    public static final Object PENDING = new Marker("PENDING");

    private ResultUtils() {
    }

    private static final class Marker {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** The descriptor of an inline class over a primitive, as "kotlin.UShort" over short. */
    public static InlineDescriptor inlinePrimitiveDescriptor(String name, kotlinx.serialization.KSerializer<?> primitive) {
        return new InlineDescriptor(name, primitive);
    }

    /** The Android focus direction of a focus move (1 next, 2 previous, 3..6 left, right, up, down). */
    public static Integer toViewDirection(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    public static boolean requestFocus(View view, int direction, Rect previouslyFocused) {
        return view.requestFocus(direction, previouslyFocused);
    }

    /**
     * A lazy list: one node with the modifier, in which the items the content builder adds are
     * composed in order. State, padding, arrangement, alignment and scrolling are kept by the
     * caller; nothing is measured or scrolled here.
     */
    public static void LazyColumn(UiModifier modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
                                  Object flingBehavior, boolean reverseLayout, Object content, Marker5 composer, int changed) {
        LazyListScope scope = new LazyListScope();
        ContentLambda.call1(content, scope);
        AppUtils.node(composer, modifier == null ? ModifierCompanion.INSTANCE : modifier, () -> scope.compose((ComposerImpl) composer));
    }

    public static void LazyRow(UiModifier modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
                               Object flingBehavior, boolean reverseLayout, Object content, Marker5 composer, int changed, int defaults) {
        LazyColumn((defaults & 1) != 0 ? null : modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, content, composer, changed);
    }

    public static void lazyRow(UiModifier modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
                               Object flingBehavior, boolean reverseLayout, Object content, Marker5 composer, int changed, int defaults) {
        LazyRow(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, content, composer, changed, defaults);
    }

    /**
     * A lazy layout: one node with the modifier, in which the items of the provider that the
     * provider lambda's block returns are composed in order under their keys. Prefetch state and
     * measure policy are kept by the caller; nothing is prefetched or measured here.
     */
    public static void renderItem(ContentLambda itemProvider, KJ modifier, ItemState prefetchState, BinaryOperation measurePolicy, ComposerApi composer, int changed) {
        zD provider = (zD) ContentLambda.call0(itemProvider.block);
        AppUtils.node(composer, modifier, () -> {
            for (int i = 0; i < provider.a(); i++) {
                Object key = provider.c(i);
                composer.startMovableGroup(-3, key);
                provider.e(i, key, composer, 0);
                composer.endMovableGroup();
            }
        });
    }

    /** Whether a drag and drop node's bounds hold the position: nodes here are never measured, so they have no bounds. */
    public static boolean contains(DragAndDropTraversable node, long position) {
        return false;
    }
}
