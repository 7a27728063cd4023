package app.media;

/** A candidate ranked against others (lower rank first). */
public class Candidate {
    public int rank;
}
