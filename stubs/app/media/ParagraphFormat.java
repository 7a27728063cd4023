package app.media;

/** Compose runtime stand-in: a paragraph's format (alignment, direction, line height and the rest). */
public final class ParagraphFormat {
    /**
     * Holds fields only: unlike Compose's ParagraphStyle, it has no merge and no value equality.
     */
    public final int primaryMode;
    public final int secondaryMode;
    public final long lineSize;
    public final IndentSpec indent;
    public final PlatformStyle platformStyle;
    public final LineStyle lineStyle;
    public final int breakMode;
    public final int hyphenMode;
    public final MotionSpec motion;

    public ParagraphFormat(int primaryMode, int secondaryMode, long lineSize, IndentSpec indent, PlatformStyle platformStyle, LineStyle lineStyle, int breakMode, int hyphenMode, MotionSpec motion) {
        this.primaryMode = primaryMode;
        this.secondaryMode = secondaryMode;
        this.lineSize = lineSize;
        this.indent = indent;
        this.platformStyle = platformStyle;
        this.lineStyle = lineStyle;
        this.breakMode = breakMode;
        this.hyphenMode = hyphenMode;
        this.motion = motion;
    }
}
