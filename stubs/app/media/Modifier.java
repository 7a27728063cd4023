package app.media;

/** Compose runtime stand-in: the modifier (see UiModifier). */
public interface Modifier extends HJ {
}
