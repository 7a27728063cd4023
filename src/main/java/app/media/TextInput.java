package app.media;

/** An input a label is formatted with. */
public interface TextInput {
}
