package app.media;

import android.graphics.Shader;

/** Compose graphics stand-in: a brush that paints through a shader made for a given size (packed as in Size). */
public abstract class BrushHolder extends Brush {
    public abstract Shader createShader(long size);
}
