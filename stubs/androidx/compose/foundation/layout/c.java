package androidx.compose.foundation.layout;

import app.media.DensityScope;

/**
 * Compose runtime stand-in: the scope BoxWithConstraints gives its content (its shortened name):
 * the density (a) and the constraints (b) the box was measured with.
 */
public final class c {
    public final DensityScope a;
    public final long b;

    public c(DensityScope a, long b) {
        this.a = a;
        this.b = b;
    }
}
