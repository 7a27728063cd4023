package app.media;

import java.io.IOException;

/** Player engine stand-in part: makes the codec adapter of a configuration. */
public interface hT {
    YH c(Ej configuration) throws IOException;
}
