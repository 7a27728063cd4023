/*
 * Holds three shared font-family constants: a default one and two named generic families, created
 * once at class load and reused by reference.
 */
package app.media;

public abstract class FontFamilies {
    public static final DefaultFontFamily defaultFamily = new DefaultFontFamily();
    public static final NamedFontFamily sansSerif = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final NamedFontFamily monospace = new NamedFontFamily("monospace", "FontFamily.Monospace");
}
