/*
 * Stand-in for the TVBus P2P engine's core (a native SDK that can't be had here). It keeps the
 * settings the app gives it, logs in when TVService starts it (or at the first channel), and for
 * each channel reports onStart and then onPrepared with a local stream URL from app.stub.LocalRelay.
 */
package com.tvbus.engine;

import app.stub.LocalRelay;

public final class TVCore {
    private static TVCore instance;
    private TVListener listener;
    private String authUrl;
    private String username;
    private String password;
    private boolean inited;

    private TVCore() {}

    public static synchronized TVCore getInstance() {
        if (instance == null) {
            instance = new TVCore();
        }
        return instance;
    }

    public void setTVListener(TVListener listener) {
        this.listener = listener;
    }

    public String getVersion() {
        return "stand-in";
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMKBroker(String broker) {}

    public void setDomainSuffix(String suffix) {}

    /** Logs in with the given user; an empty user or password fails with tvcore code -205. */
    synchronized void init() {
        if (inited || listener == null) {
            return;
        }
        inited = true;
        boolean ok = username != null && !username.isEmpty() && password != null && !password.isEmpty();
        listener.onInited("{\"tvcore\":" + (ok ? 0 : -205) + "}");
    }

    public void start(String url) {
        init();
        TVListener l = listener;
        if (l == null) {
            return;
        }
        l.onStart("{\"address\":\"" + url + "\"}");
        l.onPrepared("{\"hls\":\"" + LocalRelay.urlFor(url) + "\"}");
    }

    public void stop() {
        TVListener l = listener;
        if (l != null) {
            l.onStop("{\"errno\":0}");
        }
    }

    public String err2String(int code) {
        return "";
    }
}
