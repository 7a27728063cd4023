/*
 * Checked exception that carries only a message string.
 */
package app.media;

public class ConfigException extends Exception {
    public ConfigException(String str) {
        super(str);
    }
}
