package app.media;

/** Compose runtime stand-in: a font weight (100 to 900), kept as data. */
public final class FontWeight {
    public static final FontWeight thin = new FontWeight(100);
    public static final FontWeight normal = new FontWeight(400);
    public static final FontWeight medium = new FontWeight(500);
    public static final FontWeight semiBold = new FontWeight(600);
    public static final FontWeight bold = new FontWeight(700);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
