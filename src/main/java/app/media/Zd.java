package app.media;

/**
 * A when expression met a value none of its branches names.
 */
public final class Zd extends kotlin.NoWhenBranchMatchedException {
    public Zd(int unused) {
        super();
    }
}
