package app.media;

/**
 * Content of UiComponents.PosterCard: the poster (its initials under the image), then the badge,
 * the in-list mark and the progress bar, each only when given.
 */
public final class PosterCardContent implements FourArgFunction {
    public final String subtitle;
    public final String title;
    public final boolean highlighted;
    public final String badgeText;
    public final Float progress;

    public PosterCardContent(String subtitle, String title, boolean highlighted, String badgeText, Float progress) {
        this.subtitle = subtitle;
        this.title = title;
        this.highlighted = highlighted;
        this.badgeText = badgeText;
        this.progress = progress;
    }

    @Override
    public Object invokeWith(Object scope, Object isFocused, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        UiComponents.HeaderWithSubtitle(subtitle, title, androidx.compose.foundation.layout.a.c, null, 0L, null, c, 384, 56);
        CardExtras.show(badgeText, highlighted, progress, c);
        return UnitObject.INSTANCE;
    }
}
