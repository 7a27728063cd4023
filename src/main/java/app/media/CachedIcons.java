package app.media;

/**
 * Icons built on first use and kept: the lock of a locked category.
 */
public final class CachedIcons {
    public static ImageVector lock;

    private CachedIcons() {
    }
}
