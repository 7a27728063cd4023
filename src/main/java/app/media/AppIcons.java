package app.media;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's icons, made on first use: the status mark of a card, and the in-list and add marks of
 * the details' My List button.
 */
public final class AppIcons {
    public static final Lazy statusIcon = LazyKt.lazy(() -> new IconPainter("status"));
    public static final Lazy inListIcon = LazyKt.lazy(() -> new IconPainter("inList"));
    public static final Lazy addIcon = LazyKt.lazy(() -> new IconPainter("add"));

    private AppIcons() {
    }
}
