package app.media;

import kotlin.coroutines.Continuation;

/**
 * The film library that the film database's rows are matched against: every film of the
 * session's list (a suspend function of no arguments).
 */
public final class CatalogFetchLambda implements Ls {
    public final ContentSource session;
    public final int kind;

    public CatalogFetchLambda(ContentSource session, Continuation unused, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object a(Object continuation) {
        return session.getVodStreams(null, (Continuation) continuation);
    }
}
