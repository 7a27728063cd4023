// Compose stand-in: the default value of the local that nested scrolls report to.
package app.media;

public final class ScrollCoordinator {
}
