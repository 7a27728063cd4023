package app.media;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the read-only group whose items MergedIterator kind 1 walks (which library it comes from is not known); nothing here fills it. */
public final class ItemGroup {
    public final List<GroupItem> items = new ArrayList<>();
}
