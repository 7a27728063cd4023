package com.tvbus.engine;

/** Stand-in for the P2P engine's listener interface: the engine reports its events to it as JSON text. */
public interface TVListener {
    void onInited(String result);

    void onStart(String result);

    void onPrepared(String result);

    void onInfo(String result);

    void onStop(String result);

    void onQuit(String result);
}
