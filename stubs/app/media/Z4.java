package app.media;

/** Compose runtime stand-in: the applier, which changes the node tree (the stand-in composer builds it directly). */
public interface Z4 {
}
