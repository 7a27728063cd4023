package app.media;

/** The items of one row of search results. */
public class ResultRowScope extends LazyListScope {
}
