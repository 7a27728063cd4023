package app.media;

/** Compose runtime stand-in part: one item of an ItemGroup. */
public final class GroupItem {
}
