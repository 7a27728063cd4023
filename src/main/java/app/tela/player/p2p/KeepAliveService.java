/*
 * A started-only service that goes to the foreground with a keep-alive notification. It stops
 * itself if that step throws. Shared handles live in static fields: a main-looper handler, a work
 * queue, the last start id and an application context.
 */
package app.tela.player.p2p;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.media.ForegroundApi;
import app.media.MirrorRunnable;
import app.media.P2pPlayerUtils;
import app.media.SW;
import app.media.jJ;

import kotlin.Unit;

public final class KeepAliveService extends Service {
    public static int lastStartId;
    public static final Handler mainHandler;
    public static final MirrorRunnable workQueue;
    public static Context appContext;
    static {
        mainHandler = new Handler(Looper.getMainLooper());
        workQueue = new MirrorRunnable(0);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to the service.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Object p;
        try {
            Notification notif = P2pPlayerUtils.createKeepAliveNotification(this);
            // From API 29 the foreground start goes through ForegroundApi; older versions use
            // notification id 4207 directly.
            if (Build.VERSION.SDK_INT >= 29) {
                ForegroundApi.startForeground(this, notif);
            } else {
                startForeground(4207, notif);
            }
            p = Unit.INSTANCE;
        } catch (Throwable th) {
            p = jJ.g(th);
        }
        // Stop when going to the foreground failed
        if (SW.a(p) != null) {
            stopSelf();
        }
        // 2 is START_NOT_STICKY, so the system does not recreate the service after killing it.
        return 2;
    }
}
