package app.media;

import android.media.MediaCodecInfo;

/** Player engine stand-in: one platform decoder for a MIME type, with its capabilities. */
public final class CodecInfo {
    public final String name;
    public final String mimeType;
    public final MediaCodecInfo.CodecCapabilities codecInfo;

    public CodecInfo(String name, String mimeType, MediaCodecInfo.CodecCapabilities codecInfo) {
        this.name = name;
        this.mimeType = mimeType;
        this.codecInfo = codecInfo;
    }
}
