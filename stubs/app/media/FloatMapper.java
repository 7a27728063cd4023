package app.media;

/** Compose runtime stand-in: maps a float (a scroll delta to the part consumed). */
public interface FloatMapper {
    float map(float value);
}
