package app.media;

import com.google.common.collect.Ordering;

/** The natural ordering, which the track comparators reverse where they need. */
public final class Orderings {
    public static final Ordering NATURAL = Ordering.natural();

    private Orderings() {
    }
}
