// Compose stand-in: The interaction source a clickable reports to; none of the screens reads it back.
package app.media;

public final class InteractionTracker {
}
