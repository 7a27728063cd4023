// Compose stand-in: the default value of the local that holds the pending focus requests.
package app.media;

public final class FocusRequesterStack {
}
