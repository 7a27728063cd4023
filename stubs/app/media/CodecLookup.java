/*
 * Lists the platform decoders that match the format's MIME type and the asked features; the
 * selector is ignored, unlike the library, where the selector supplies the decoders.
 */
package app.media;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/** Player engine stand-in: finds the platform decoders of a format's MIME type. */
public final class CodecLookup {
    private CodecLookup() {
    }

    public static List<CodecInfo> getDecoderInfos(CodecSelectors selector, TrackFormat format, boolean secure, boolean tunneling) throws DecoderQueryException {
        List<CodecInfo> out = new ArrayList<>();
        String mime = format.sampleMimeType;
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (!type.equalsIgnoreCase(mime)) {
                        continue;
                    }
                    MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(type);
                    if ((!secure || caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback))
                            && (!tunneling || caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback))) {
                        out.add(new CodecInfo(info.getName(), type, caps));
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new DecoderQueryException(e);
        }
        return out;
    }
}
