package app.media;

/** Compose runtime stand-in: the unit of a text size (unspecified, sp or em). */
public final class UnitType {
    public final long mask;

    public UnitType(long mask) {
        this.mask = mask;
    }
}
