package app.media;

/** The holder that VectorConstantStateWrapper makes for each new drawable. */
public final class VectorDrawableHolderImpl extends VectorDrawableHolder {
}
