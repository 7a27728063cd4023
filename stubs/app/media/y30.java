package app.media;

import android.media.MediaCodec;

/** Player engine stand-in part: a codec adapter that calls the codec synchronously. */
public final class y30 implements YH {
    public final MediaCodec codec;
    public final K4 loudness;

    public y30(MediaCodec codec, K4 loudness) {
        this.codec = codec;
        this.loudness = loudness;
    }

    @Override
    public void release() {
        codec.release();
    }
}
