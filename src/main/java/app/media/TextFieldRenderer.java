/*
 * Renders a list of ranges over a span sequence as one layout node per range, each showing its
 * slice. A shared default style built from two empty lists is also kept. The caller's changed bits
 * decide which arguments are compared again before the whole body may be skipped.
 */
package app.media;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TextFieldRenderer {

    public static final sP defaultTextStyle;
    static {
        List empty = CollectionsKt.emptyList();
        defaultTextStyle = new sP(empty, empty);
    }

    public static final void renderSpans(y4 spans, List list, jf composer, int changed) {
        qf composerImpl = (qf) composer;
        composerImpl.Y(-1794596951);
        int flags = changed;
        // Bits left unset by the caller are filled from comparisons: spans gives 4 if changed,
        // else 2; the list gives 32 if changed, else 16. With neither set and both unchanged,
        // flags & 19 equals 18, so Q() may run instead.
        if ((changed & 6) == 0) {
            flags = (composerImpl.f(spans) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerImpl.h(list) ? 32 : 16;
        }
        if ((flags & 19) != 18 || !composerImpl.C()) {
            // Emit one node per range with the range's content
            for (int index = 0; index < list.size(); index++) {
                x4 range = (x4) list.get(index);
                Os content = (Os) range.a;
                O2 measurePolicy = O2.c;
                HJ modifierBase = HJ.c;
                int compositeKeyHash = composerImpl.P;
                uQ localMap = composerImpl.m();
                KJ modifier = fA.O(composerImpl, modifierBase);
                ff.b.getClass();
                Hf factory = ef.b;
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.j0();
                }
                wI.E(measurePolicy, composerImpl, ef.f);
                wI.E(localMap, composerImpl, ef.e);
                ComposeSetter setCompositeKeyHash = ef.g;
                if (composerImpl.O || !gA.M(composerImpl.M(), Integer.valueOf(compositeKeyHash))) {
                    j4.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                wI.E(modifier, composerImpl, ef.d);
                // Each node's content receives only the slice of spans from range.b to range.c.
                y4 text = spans.subSequence(range.b, range.c);
                content.b(text.a, composerImpl, 0);
                composerImpl.p(true);
            }
        } else composerImpl.Q();

        // Stores a lambda with the original changed value and the same arguments in the scope's d,
        // but only when t() returns a scope.
        cV scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ComposableLambda(changed, 1, spans, list);
        }
    }
}
