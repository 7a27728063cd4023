package app.media;

/** Compose runtime stand-in: restart scope under its shortened name (d is its block). */
public final class cV extends RestartScope {
    public Object d;
}
