package app.media;

import java.util.Locale;

/** Player engine stand-in: MIME type normalisation (lower case, known aliases to their standard name). */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String m = mimeType.trim().toLowerCase(Locale.ROOT);
        switch (m) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return m;
        }
    }
}
