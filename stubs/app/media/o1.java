package app.media;

/** Compose runtime stand-in: alignments under their shortened names, kept as data (nothing is measured). */
public final class o1 {
    public static final o1 d = new o1("top");
    public static final o1 x_3 = new o1("start");
    public static final o1 y = new o1("centerHorizontally");
    public static final o1 z = new o1("end");
    public static final o1 j = new o1("bottom");
    public static final o1 u = new o1("centerVertically");
    public static final o1 v = new o1("bottomEnd");
    public static final o1 R = new o1("center");

    public final String name;

    public o1(String name) {
        this.name = name;
    }
}
