/* Stand-in for the TVBus P2P engine's service: starting it starts the engine stand-in (TVCore). */
package com.tvbus.engine;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class TVService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        TVCore.getInstance().init();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
