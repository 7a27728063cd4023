package app.media;

/** Sample texts measured for the height of one line and of two. */
public final class SampleText {
    public static final String SINGLE_LINE = "HHHHHHHHHH";
    public static final String TWO_LINES = SINGLE_LINE + "\n" + SINGLE_LINE;

    private SampleText() {
    }
}
