package app.media;

/** Compose UI stand-in: the layout direction. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
