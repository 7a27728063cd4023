package app.media;

/** Compose runtime stand-in: a restart scope; block recomposes its function (kept as data here). */
public class RecomposeScope {
    public Object block;
}
