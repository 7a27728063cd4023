package app.media;

/** Compose text stand-in: a styled text (annotated string); only its plain text a is kept. */
public class y4 {
    public final String a;

    public y4(String a) {
        this.a = a;
    }

    public y4 subSequence(int start, int end) {
        return new y4(a.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y4 && a.equals(((y4) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
