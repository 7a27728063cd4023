package app.media;

/** Base of the index loaders: keeps the index it was made for. */
public abstract class LoaderBase {
    public final int index;

    public LoaderBase(int index) {
        this.index = index;
    }
}
