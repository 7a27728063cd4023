package androidx.compose.ui.platform;

import app.media.LocalKey;

/** Compose runtime stand-in: the Android composition locals (a: configuration, b: context, the activity). */
public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey a = new LocalKey(null);
    public static final LocalKey b = new LocalKey(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
