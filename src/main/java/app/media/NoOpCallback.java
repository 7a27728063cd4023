package app.media;

public final class NoOpCallback implements x0 {
}
