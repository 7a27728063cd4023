package app.media;

/** Compose runtime stand-in: a snapshot, its id and the ids whose writes it does not see (invalid). */
public abstract class BaseSnapshot {
    public int id;
    public boolean applied;
    public boolean disposed;
    private BitmapSource invalid;

    protected BaseSnapshot(int id, BitmapSource invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public int getId() {
        return id;
    }

    public BitmapSource getInvalid() {
        return invalid;
    }

    public void setInvalid(BitmapSource invalid) {
        this.invalid = invalid;
    }
}
