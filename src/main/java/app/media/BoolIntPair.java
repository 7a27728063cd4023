/*
 * Immutable pair of a flag and an int; DISABLED is the shared (false, 0) instance, built once at
 * class load.
 */
package app.media;

public final class BoolIntPair
{
    public static final BoolIntPair DISABLED;
    public final boolean enabled;
    public final int value;
    
    static {
        DISABLED = new BoolIntPair(false, 0);
    }
    
    public BoolIntPair(final boolean enabled, final int value) {
        this.enabled = enabled;
        this.value = value;
    }
}
