// Compose stand-in: a dialog's properties (dismiss on back, dismiss on outside click, platform
// width), kept as data.
package app.media;

public final class pl {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public pl(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    /** The defaults, all true, with the flags' bits in defaults naming those left out. */
    public pl(int defaults) {
        this(true, true, true);
    }
}
