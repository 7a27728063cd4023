package app.media;

/** Compose foundation stand-in: the item provider of a lazy list (kept as data). */
public interface LazyItemsProvider {
}
