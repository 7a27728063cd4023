/*
 * Lets a platform VectorDrawable act as this Drawable: bounds, drawing, alpha, color filter,
 * opacity and intrinsic size all go to the held drawable.
 */
package app.media;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/** A drawable that hands drawing on to the platform vector drawable it holds. */
public abstract class VectorDrawableHolder extends Drawable {
    /**
     * Must be set before any other method runs, since each one calls straight into it.
     */
    public VectorDrawable drawable;

    @Override
    public void draw(Canvas canvas) {
        // Copied on every draw, so the held drawable always follows this holder's current bounds.
        drawable.setBounds(getBounds());
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }
}
