package app.media;

/** androidx.core stand-in: a font family as a font resource gives it (FamilyResourceEntry). */
public interface gs {
}
