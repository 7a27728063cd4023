package app.media;

/** One release from the update endpoint: its code and name, the file's size, hash and address, and notes. */
public final class Release {
    public final int versionCode;
    public final String versionName;
    public final long size;
    public final String sha256;
    public final String notes;
    public final String date;
    public final Integer onlyFrom;
    public final String url;

    public Release(int versionCode, String versionName, long size, String sha256, String notes, String date, Integer onlyFrom, String url) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.size = size;
        this.sha256 = sha256;
        this.notes = notes;
        this.date = date;
        this.onlyFrom = onlyFrom;
        this.url = url;
    }
}
