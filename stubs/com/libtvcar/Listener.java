/* Stand-in for the TVCar P2P engine's listener interface (see Libtvcar): the engine reports its events to it as JSON text. */
package com.libtvcar;

public interface Listener {
    void onInited(String result);

    void onStart(String result);

    void onPrepared(String result);

    void onInfo(String result);

    void onStop(String result);

    void onQuit(String result);
}
