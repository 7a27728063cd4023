package app.media;

import android.os.Build;

public final class PlatformCheck {
    /** True on Android 10 and later, whose TLS sockets the platform configures itself. */
    public static final boolean isSupported = Build.VERSION.SDK_INT >= 29;

    private PlatformCheck() {
    }
}
