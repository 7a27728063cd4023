package app.media;

import android.media.AudioAttributes;

/** Player engine stand-in part: audio attributes (usage and content type) and their platform form. */
public final class AudioAttributesSpec {
    public final int usage;
    public final int contentType;
    private Platform platform;

    public AudioAttributesSpec(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    /** The platform attributes, built once. */
    public Platform platform() {
        if (platform == null) {
            platform = new Platform(new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build());
        }
        return platform;
    }

    public static final class Platform {
        public final AudioAttributes attributes;

        Platform(AudioAttributes attributes) {
            this.attributes = attributes;
        }
    }
}
