package app.media;

/** Compose runtime stand-in: the change-list writer; b is its change list, and d (moving it to the reader's position) has nothing to do, as the stand-in writes where it reads. */
public final class kf {
    public final Gb b = new Gb();

    public void d(boolean forParent) {
    }
}
