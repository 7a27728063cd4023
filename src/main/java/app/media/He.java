package app.media;

/**
 * Content of UiComponents.WideCard: the image (its initials under it), the live badge when live,
 * then the badge, the in-list mark and, when shown, the progress bar.
 */
public final class He implements FourArgFunction {
    public final String imageUrl;
    public final String title;
    public final boolean highlighted;
    public final String badgeText;
    public final boolean live;
    public final boolean showProgress;
    public final Float progress;

    public He(String imageUrl, String title, boolean highlighted, String badgeText, boolean live, boolean showProgress, Float progress) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.highlighted = highlighted;
        this.badgeText = badgeText;
        this.live = live;
        this.showProgress = showProgress;
        this.progress = progress;
    }

    @Override
    public Object invokeWith(Object scope, Object isFocused, Object composer, Object changed) {
        UiComposerImpl c = (UiComposerImpl) composer;
        UiComponents.HeaderWithSubtitle(imageUrl, title, androidx.compose.foundation.layout.a.c, null, 0L, null, c, 384, 56);
        c.startReplaceGroup(1672283505);
        if (live) {
            UiComponents.LiveBadge(ModifierCompanion.INSTANCE, c, 6);
        }
        c.endGroup(false);
        CardExtras.show(badgeText, highlighted, showProgress ? progress : null, c);
        return UnitObject.INSTANCE;
    }
}
