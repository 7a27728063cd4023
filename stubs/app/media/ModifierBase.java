package app.media;

/** Compose runtime stand-in: the modifier type every modifier factory gives; companion is the empty modifier. */
public interface ModifierBase extends Modifier {
    ModifierCompanion companion = ModifierCompanion.INSTANCE;
    ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
    ModifierCompanion DEFAULT_MODIFIER = ModifierCompanion.INSTANCE;
}
