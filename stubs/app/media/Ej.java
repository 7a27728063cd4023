package app.media;

import android.media.MediaCrypto;
import android.view.Surface;

/** Player engine stand-in part: what a codec is configured with (codec, format, surface, crypto, loudness). */
public final class Ej {
    public final cI b;
    public final android.media.MediaFormat c;
    public final Surface e;
    public final MediaCrypto f;
    public final K4 g;

    public Ej(cI codecInfo, android.media.MediaFormat format, Surface surface, MediaCrypto crypto, K4 loudness) {
        this.b = codecInfo;
        this.c = format;
        this.e = surface;
        this.f = crypto;
        this.g = loudness;
    }
}
