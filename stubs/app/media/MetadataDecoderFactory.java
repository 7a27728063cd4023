package app.media;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Player engine stand-in part: the metadata decoders. The MIME types of timed metadata are
 * recognised; the one decoder here reads ICY stream titles ("StreamTitle='...';"), the metadata
 * of internet radio and live streams.
 */
public final class MetadataDecoderFactory {
    public static final MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory();
    private static final Pattern FIELD = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

    public boolean isMetadataMime(MediaFormat format) {
        String mime = format.sampleMimeType;
        return "application/x-icy".equals(mime) || "application/id3".equals(mime) || "application/x-emsg".equals(mime) || "application/x-scte35".equals(mime);
    }

    public MetadataDecoder createDecoder(MediaFormat format) {
        if (!"application/x-icy".equals(format.sampleMimeType)) {
            throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + format.sampleMimeType);
        }
        return buffer -> {
            byte[] bytes = new byte[buffer.data.remaining()];
            buffer.data.get(bytes);
            String text = new String(bytes, StandardCharsets.UTF_8);
            String title = null;
            Matcher m = FIELD.matcher(text);
            while (m.find()) {
                if ("streamtitle".equalsIgnoreCase(m.group(1).trim())) {
                    title = m.group(2);
                }
            }
            ArrayList<MetadataEntry> entries = new ArrayList<>();
            if (title != null) {
                entries.add(new IcyTitle(title));
            }
            return new CueGroup(buffer.timeUs, entries.toArray(new MetadataEntry[0]));
        };
    }

    /** A stream title; it becomes the media metadata's title. */
    public static final class IcyTitle implements MetadataEntry {
        public final String title;

        public IcyTitle(String title) {
            this.title = title;
        }

        @Override
        public void populateMediaMetadata(MediaMetadataBuilder builder) {
            builder.setTitle(title);
        }
    }
}
