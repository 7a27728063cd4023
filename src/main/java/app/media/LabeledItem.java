package app.media;

/**
 * An entry shown under a label; lists of them sort by it as a tie-breaker.
 */
public class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
