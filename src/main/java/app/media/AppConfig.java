package app.media;

/** A job's state that has not completed yet: it tells whether the job is active. */
public interface AppConfig {
    boolean isActive();
}
