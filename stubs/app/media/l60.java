package app.media;

/** A lazily made value under its shortened name: Kotlin's Lazy. */
public interface l60 extends kotlin.Lazy<Object> {
}
