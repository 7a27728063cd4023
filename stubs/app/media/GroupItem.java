package app.media;

/** Stand-in for one item of an ItemGroup (see there). */
public final class GroupItem {
}
