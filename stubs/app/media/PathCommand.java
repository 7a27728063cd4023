package app.media;

/** One command of a vector path under another name (see mQ). */
public abstract class PathCommand extends mQ {
    public PathCommand(int flags) {
        super(flags);
    }
}
