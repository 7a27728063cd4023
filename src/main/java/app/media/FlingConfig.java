/*
 * Mutable settings holder that starts at scale 1 on both axes, density 8 and the timestamp held in
 * FlingDefaults.
 */
package app.media;

public final class FlingConfig {
    public float density;
    public float scaleX;
    public float scaleY;
    public long timestamp;

    public FlingConfig() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.density = 8.0f;
        int i = FlingDefaults.flags;
        long j = FlingDefaults.timestamp;
        this.timestamp = j;
    }
}
