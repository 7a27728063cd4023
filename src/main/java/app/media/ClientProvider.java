package app.media;

/** Gives the HTTP client that a URI request loads through. */
public interface ClientProvider {
}
