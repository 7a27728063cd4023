package app.media;

/** Compose runtime stand-in: the modifier companion under its shortened name (c is the empty modifier). */
public interface HJ extends KJ {
    ModifierCompanion c = ModifierCompanion.INSTANCE;
}
