/*
 * Static helpers that start a signing-key spec under a fixed alias with a 2048-bit size, and that
 * list audio output devices.
 */
package app.media;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.security.keystore.KeyGenParameterSpec;

public abstract class KeystoreHelper {

    // Purpose 4 is signing
    public static KeyGenParameterSpec.Builder createAttestKeyBuilder() {
        return new KeyGenParameterSpec.Builder("fluxo_attest", 4);
    }

    /**
     * Returns the same builder, so calls can be chained.
     */
    public static KeyGenParameterSpec.Builder applyKeySize(KeyGenParameterSpec.Builder builder) {
        return builder.setKeySize(2048);
    }

    public static void noOp() {
    }

    // Flag 2 selects output devices
    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        return audioManager.getDevices(2);
    }
}
