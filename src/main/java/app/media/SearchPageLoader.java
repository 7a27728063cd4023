package app.media;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Loads the search page of a query: the catalogue's results for it from the signed-in source.
 * Called with the continuation of the load, as a suspend function.
 */
public final class SearchPageLoader implements Function1<Object, Object> {
    public final String query;
    public final AccountViewModel vm;
    public final ContentSource session;

    public SearchPageLoader(String query, AccountViewModel vm, ContentSource session, Continuation unused) {
        this.query = query;
        this.vm = vm;
        this.session = session;
    }

    @Override
    public Object invoke(Object continuation) {
        return new CategoryLoader(session, vm, query).load((Continuation) continuation);
    }
}
