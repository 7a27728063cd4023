package app.media;

/**
 * Two classes R8 merged under one name: a track as the track selection ranks it (its flags,
 * weight, priority and ranks, compared by SortComparator), and a layer of an indication that is
 * drawn in turn (MultiLambda).
 */
public abstract class Track {
    public boolean primary;
    public boolean pinned;
    public boolean hidden;
    public boolean enabled;
    public boolean selected;
    public boolean preferred;
    public boolean active;
    public int weight;
    public int priority;
    public int tiebreak;
    public int primaryRank;
    public int secondaryRank;

    public abstract void draw(ShapeDrawer drawer);
}
