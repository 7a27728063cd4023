// Compose stand-in: how a scrolling list brings a focused child into view, under its shortened name.
package app.media;

public interface k9 {
}
