package app.media;

import android.graphics.Canvas;

/** Compose UI stand-in: the canvas a draw block gets, drawing on the platform canvas a: i saves, c clips to a path, f restores. */
public final class F1 {
    public Canvas a;

    public void i() {
        a.save();
    }

    public void c(RP path) {
        a.clipPath(path.path);
    }

    public void f() {
        a.restore();
    }
}
