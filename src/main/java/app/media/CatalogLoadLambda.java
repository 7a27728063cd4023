package app.media;

/**
 * A home shelf's load, by kind: 0 and 2 the films of a category, 1 its series, 3 the film
 * categories, 4 the series categories, 5 the details of a film (the hero's).
 */
public final class CatalogLoadLambda implements Ls {
    public final int kind;
    public final ContentSource session;
    public final Object subject;

    public CatalogLoadLambda(int kind, ContentSource session, Object subject) {
        this.kind = kind;
        this.session = session;
        this.subject = subject;
    }

    /** Runs the load with the given continuation (a suspend call). */
    @Override
    public Object a(Object continuation) {
        kotlin.coroutines.Continuation c = (kotlin.coroutines.Continuation) continuation;
        switch (kind) {
            case 0:
            case 2:
                return new VodCatalogLoader(session).loadVodList((Category) subject, c);
            case 1:
                return new VodCatalogLoader(session).loadSeriesList((Category) subject, c);
            case 3:
                return session.getVodCategories(c);
            case 4:
                return session.getSeriesCategories(c);
            default:
                return subject == null ? null : session.getVodInfo((Session2) subject, c);
        }
    }
}
