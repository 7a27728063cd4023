package app.media;

/** Compose semantics stand-in: a semantics property key; a sets it on a receiver. */
public final class Y00 {
    public final String name;

    public Y00(String name) {
        this.name = name;
    }

    public void a(M00 receiver, Object value) {
        receiver.values.put(this, value);
    }

    @Override
    public String toString() {
        return name;
    }
}
