/*
 * Mutable record of an animation's source, config, start time and velocity; startTime begins as
 * LongPacking.pack(0, 0, 15), not zero.
 */
package app.media;

public final class AnimationState {
    public final AnimationSource source;
    public AnimationConfig config;
    public long startTime;
    public float velocity;

    public AnimationState(AnimationSource source) {
        this.source = source;
        startTime = LongPacking.pack(0, 0, 15);
    }
}
