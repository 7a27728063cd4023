/*
 * A job stub that is its own job, always active and never completed.
 */
package app.media;

public final class EmptyActiveJob extends AbstractJob implements AppConfig {
    @Override
    public final EmptyActiveJob getJob() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }
}
