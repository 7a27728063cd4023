/*
 * Holds one shared Registry built at class load; its current value is built only if
 * Platform.instance is already set, and is otherwise null.
 */
package app.media;

public final class DefaultConfigHolder
{
    public static final Registry DEFAULT;
    
    static {
        final Registry registry = new Registry(13, false);
        registry.current = ((Platform.instance != null) ? registry.build() : null);
        DEFAULT = registry;
    }
}
