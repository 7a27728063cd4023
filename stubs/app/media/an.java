package app.media;

/** Player engine stand-in part: told of DRM session events (none are raised here). */
public interface an {
}
