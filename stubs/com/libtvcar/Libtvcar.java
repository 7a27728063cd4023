/*
 * Stand-in for the TVCar P2P engine (libtvcar, a native SDK that can't be had here). prepareStream
 * logs in and reports onInited; openStream reports onStart and then onPrepared with a local stream
 * URL from app.stub.LocalRelay; release drops the session. Events go to the registered Listener.
 */
package com.libtvcar;

import android.content.Context;
import app.stub.LocalRelay;

public final class Libtvcar {
    private static Listener listener;
    private static boolean prepared;

    private Libtvcar() {}

    public static synchronized void setListener(Listener l) {
        listener = l;
    }

    /** An empty login or password is refused with errno -205. */
    public static synchronized void prepareStream(String login, String password, String clientToken, Context context) {
        prepared = login != null && !login.isEmpty() && password != null && !password.isEmpty();
        if (listener != null) {
            listener.onInited("{\"errno\":" + (prepared ? 0 : -205) + "}");
        }
    }

    /** Without a prepared session the open fails with errno -203. */
    public static synchronized void openStream(String refId) {
        if (listener == null) {
            return;
        }
        if (!prepared) {
            listener.onStart("{\"url\":\"" + refId + "\",\"errno\":-203}");
            return;
        }
        listener.onStart("{\"url\":\"" + refId + "\"}");
        listener.onPrepared("{\"url\":\"" + LocalRelay.urlFor(refId) + "\"}");
    }

    public static synchronized void release() {
        prepared = false;
        if (listener != null) {
            listener.onQuit("{}");
        }
    }
}
