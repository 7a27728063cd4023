package app.media;

/** Compose runtime stand-in: the layout direction under its shortened name. */
public enum XB {
    Ltr, Rtl
}
