/*
 * Immutable holder for a single AppConfig reference, set at construction.
 */
package app.media;

public final class ConfigHolder {
    public final AppConfig config;

    public ConfigHolder(AppConfig appConfig) {
        this.config = appConfig;
    }
}
