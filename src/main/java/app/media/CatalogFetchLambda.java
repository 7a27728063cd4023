package app.media;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The film library that the film database's rows are matched against: every film of the
 * session's list (a suspend function of no arguments).
 */
public final class CatalogFetchLambda implements Function1<Continuation, Object>, Ls {
    public final ContentSource session;
    public final int kind;

    public CatalogFetchLambda(ContentSource session, Continuation unused, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation continuation) {
        return session.getVodStreams(null, continuation);
    }

    @Override
    public Object a(Object continuation) {
        return invoke((Continuation) continuation);
    }
}
