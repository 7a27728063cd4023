package app.media;

/** Compose text stand-in: a span style; merging lays the other's set values over this one's. */
public final class Style {
    public final java.util.Map<String, Object> values;

    public Style(java.util.Map<String, Object> values) {
        this.values = values;
    }

    public Style merge(Style other) {
        if (other == null) {
            return this;
        }
        java.util.HashMap<String, Object> merged = new java.util.HashMap<>(values);
        merged.putAll(other.values);
        return new Style(merged);
    }
}
