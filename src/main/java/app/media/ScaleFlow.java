package app.media;

/** What a SourceHolder holds; no caller reads more than its identity. */
public final class ScaleFlow {
}
