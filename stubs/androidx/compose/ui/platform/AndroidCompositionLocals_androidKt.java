package androidx.compose.ui.platform;

import app.media.LocalKey;

/** Compose runtime stand-in: the Android composition locals (a: configuration, b: context, the activity). */
public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey a = new LocalKey(null);
    public static final LocalKey b = new LocalKey(null);

    private AndroidCompositionLocals_androidKt() {
    }

    /** ProvideAndroidCompositionLocals: content sees the owner's context and configuration. */
    public static void a(app.media.c2 owner, Object content, Object composerArg, int changed) {
        app.media.ComposerImpl composer = (app.media.ComposerImpl) composerArg;
        composer.startProvider(b, owner.getContext());
        composer.startProvider(a, owner.getContext().getResources().getConfiguration());
        app.media.ContentLambda.callN(content, composer, changed & 14);
        composer.endProvider();
        composer.endProvider();
    }
}
