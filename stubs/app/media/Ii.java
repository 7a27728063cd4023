package app.media;

/** Player engine stand-in part: a failed load and how many times it has failed. */
public final class Ii {
    public final int errorCount;

    public Ii(int errorCount) {
        this.errorCount = errorCount;
    }
}
