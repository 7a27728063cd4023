/*
 * Lacks equals and hashCode, so two instances match only by identity, unlike the library's
 * EventTime, which compares every field.
 */
package app.media;

/** Player engine stand-in part: when an analytics event happened and what the player was at then. */
public final class w1 {
    public final long realtimeMs;
    public final r80 timeline;
    public final int windowIndex;
    public final UI mediaPeriodId;
    public final long eventPlaybackPositionMs;
    public final r80 currentTimeline;
    public final int currentWindowIndex;
    public final UI currentMediaPeriodId;
    public final long currentPlaybackPositionMs;
    public final long totalBufferedDurationMs;

    public w1(long realtimeMs, r80 timeline, int windowIndex, UI mediaPeriodId, long eventPlaybackPositionMs, r80 currentTimeline, int currentWindowIndex, UI currentMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentMediaPeriodId = currentMediaPeriodId;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
    }
}
