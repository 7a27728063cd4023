package app.tela.player;

import android.app.Application;

import app.media.LocaleHelper;
import app.tela.player.p2p.KeepAliveService;

/** The application: hands its context to the parts that read one from the start. */
public final class TelaApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        LocaleHelper.initLocale(this);
        KeepAliveService.appContext = this;
    }
}
