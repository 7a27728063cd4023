package app.media;

/** Compose text stand-in: an annotation that makes a range of text a link (clickable or URL). */
public abstract class LinkAnnotationBase {
}
