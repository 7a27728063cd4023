package app.media;

/** The update is downloading: bytes so far, and the total (0 or less when unknown). */
public final class DownloadingState implements PermissionResult {
    public final long downloaded;
    public final long total;

    public DownloadingState(long downloaded, long total) {
        this.downloaded = downloaded;
        this.total = total;
    }
}
