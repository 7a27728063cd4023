package app.media;

/** A section ordered by its count or rank, then its label and key. */
public class PromptSection {
    public int count;
    public int rank;
    public String label;
    public String key;
}
