package app.media;

/** A file system path as bytes; g gives its drive letter ("C:..."), or null. */
public final class QP {
    public final N9 c;

    public QP(String path) {
        this.c = N9.of(path);
    }

    public Character g() {
        String s = c.q();
        return s.length() >= 2 && s.charAt(1) == ':' && Character.isLetter(s.charAt(0)) ? s.charAt(0) : null;
    }
}
