package app.media;

/** A value handed to a container listener (no members are read). */
public class OI {
}
