package app.media;

/** A state of the update dialog: downloading, failed, or a downloaded file waiting on the install permission. */
public interface PermissionResult {
}
