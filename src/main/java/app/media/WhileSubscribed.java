/*
 * Class whose instances are all equal to each other, with a constant hash and a toString that
 * describes SharingStarted.WhileSubscribed settings.
 */
package app.media;

public final class WhileSubscribed {
    public final boolean equals(Object obj) {
        return obj instanceof WhileSubscribed;
    }

    public final int hashCode() {
        int i = (int) 0;
        // Casting the long to int keeps its low 32 bits, and i is always 0, so every instance has
        // the same hash.
        return ((int) 9223372034707292160L) + (i * 31);
    }

    public final String toString() {
        SubscriptionCount WhileSubscribed = new SubscriptionCount(2);
        WhileSubscribed.initialize();
        WhileSubscribed.started = true;
        // A count of zero or less is replaced by SubscriptionCount.NONE before the values are
        // joined into the text.
        if (WhileSubscribed.count <= 0) {
            WhileSubscribed = SubscriptionCount.NONE;
        }
        return Formatting.appendAll(new StringBuilder("SharingStarted.WhileSubscribed("), Collections2.joinToString(WhileSubscribed, null, null, null, null, 63), ')');
    }
}
