package app.media;

/** RecyclerView stand-in: where a holder's view was before or after a change (item animator info). */
public class HolderInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
