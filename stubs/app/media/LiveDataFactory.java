package app.media;

import java.util.concurrent.Executor;

/** androidx activity stand-in: an activity's fully-drawn reporter, with the executor and the report it runs. */
public final class LiveDataFactory {
    public final Executor executor;
    public final Action report;

    public LiveDataFactory(Executor executor, Action report) {
        this.executor = executor;
        this.report = report;
    }
}
