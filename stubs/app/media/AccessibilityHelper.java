package app.media;

import android.util.SparseIntArray;

/**
 * Compose UI stand-in: the host view's accessibility state: whether it is hidden from services,
 * and the traversal-before and -after targets by semantics id (-1 when a node has none), with the
 * extra keys they are reported under.
 */
public final class AccessibilityHelper {
    public final IdMap traversalBefore = new IdMap();
    public final IdMap traversalAfter = new IdMap();
    public final String beforeKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String afterKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";
    public boolean hidden;

    public boolean isHidden() {
        return hidden;
    }

    /** A map of ids; get gives -1 for an id not in it. */
    public static final class IdMap extends SparseIntArray {
        @Override
        public int get(int key) {
            return get(key, -1);
        }
    }
}
