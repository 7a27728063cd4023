/*
 * A single Comparator whose kind picks the rule. Kind 0 chains selector functions, kind 1 orders
 * map entries by key using a wrapped comparator, and any other kind orders by a Scorer, highest
 * first.
 */
package app.media;


import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ComparatorAdapter implements Comparator {

    public final int kind;
    public final Object target;

    public ComparatorAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // The first selector that tells the two apart decides the order
                Function1[] selectors = (Function1[]) this.target;
                int result = 0;
                for (Function1 selector : selectors) {
                    int compared = AppUtils.compareNullable((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                    if (compared != 0) {
                        result = compared;
                        break;
                    }
                }
                // If every selector ties, or the array is empty, the result stays 0.
                return result;
            }
            case 1:
                return ((Comparator) this.target).compare(((Map.Entry) first).getKey(), ((Map.Entry) second).getKey());
            default: {
                Scorer scorer = (Scorer) this.target;
                // Second minus first gives descending order: for scores 5 and 3 this returns 3 - 5
                // = -2, so the item scored 5 sorts first.
                return scorer.score(second) - scorer.score(first);
            }
        }
    }
}
