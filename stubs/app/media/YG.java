package app.media;

/** Compose runtime stand-in: the int and object arguments of the operation being run (the stand-in's operations take none). */
public final class YG {
}
