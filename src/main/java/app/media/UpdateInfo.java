package app.media;

/** The update endpoint's answer: a newer release and a rollback release, either may be null. */
public final class UpdateInfo {
    public final Release update;
    public final Release rollback;

    public UpdateInfo(Release update, Release rollback) {
        this.update = update;
        this.rollback = rollback;
    }
}
