package app.media;

import java.io.Serializable;

/** Profile installer part: told of the installer's results and diagnostics. */
public interface XH {
    void g(long value);

    void f(int code, Serializable data);
}
