/*
 * Pairs a payload with an int priority and orders entries by priority alone, ascending.
 */
package app.media;

public final class OrderedEntry implements Comparable {
    public final Payload payload;
    public final int priority;

    public OrderedEntry(int priority, Payload payload) {
        this.priority = priority;
        this.payload = payload;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        OrderedEntry orderedEntry = (OrderedEntry) obj;
        return Integer.compare(this.priority, orderedEntry.priority);
    }
}
