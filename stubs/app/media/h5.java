package app.media;

/** Compose runtime stand-in: arrangements under their shortened names, kept as data. */
public final class h5 {
    public static final h5 a = new h5("center");
    public static final h5 b = new h5("start");

    public final String name;

    public h5(String name) {
        this.name = name;
    }

    /** Places children from the start: each position is the sum of the sizes before it. */
    public static void b(int[] sizes, int[] positions, boolean reverse) {
        c(sum(sizes), sizes, positions, reverse);
    }

    /** Places children so that they end at totalSize. */
    public static void c(int totalSize, int[] sizes, int[] positions, boolean reverse) {
        int current = totalSize - sum(sizes);
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            positions[i] = current;
            current += sizes[i];
        }
    }

    private static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }
}
