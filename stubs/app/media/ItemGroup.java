package app.media;

import java.util.ArrayList;
import java.util.List;

/** Compose runtime stand-in part: a group of items that is read, not changed, through its iterator. */
public final class ItemGroup {
    public final List<GroupItem> items = new ArrayList<>();
}
