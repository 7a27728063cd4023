/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import android.net.Uri;

/**
 * No equals or hashCode here, so items compare by identity, unlike Media3, whose MediaItem
 * compares its fields.
 */
public final class MediaItem {
    public final String mediaId;
    public final ClippingConfig clippingConfiguration;
    public final LocalConfig localConfig;
    public final LiveConfig liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final Object requestMetadata;

    public MediaItem(String mediaId, ClippingConfig clippingConfiguration, LocalConfig localConfig, LiveConfig liveConfiguration, MediaMetadata mediaMetadata, Object requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfig = localConfig;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    public static final class SubtitleConfiguration {
        private SubtitleConfiguration() {}

        public static final class Builder {
            private final Uri uri;
            private String mimeType;
            private String language;
            private String label;
            private int selectionFlags;

            public Builder(Uri uri) {
                this.uri = uri;
            }

            public Builder setMimeType(String mimeType) {
                this.mimeType = mimeType;
                return this;
            }

            public Builder setLanguage(String language) {
                this.language = language;
                return this;
            }

            public Builder setLabel(String label) {
                this.label = label;
                return this;
            }

            public Builder setSelectionFlags(int selectionFlags) {
                this.selectionFlags = selectionFlags;
                return this;
            }

            /**
             * Gives a SubtitleConfig, where Media3's builder gives a
             * MediaItem.SubtitleConfiguration.
             */
            public SubtitleConfig build() {
                return new SubtitleConfig(uri, mimeType, language, label, selectionFlags);
            }
        }
    }
}
