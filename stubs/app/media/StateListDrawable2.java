/*
 * Picks a child on each state change and passes bounds, drawing, alpha and colour filter to that
 * child alone.
 */
package app.media;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** androidx appcompat stand-in: a drawable that shows the first child whose state set matches its state. */
public final class StateListDrawable2 extends Drawable implements Drawable.Callback {
    private final StateListState state;
    private Drawable current;

    public StateListDrawable2(StateListState source, Resources resources) {
        this.state = new StateListState(source, this, resources);
        onStateChange(getState());
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int index = state.findStateIndex(stateSet);
        Drawable next = index < 0 ? null : state.getChild(index);
        if (next == current) {
            return false;
        }
        if (current != null) {
            current.setVisible(false, false);
        }
        current = next;
        if (next != null) {
            // A newly shown child gets no earlier alpha or colour filter in this stub, unlike the
            // platform DrawableContainer, which applies them on selection.
            next.setVisible(isVisible(), true);
            next.setState(stateSet);
            next.setBounds(getBounds());
        }
        return true;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (current != null) {
            current.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (current != null) {
            current.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (current != null) {
            current.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.colorFilter = colorFilter;
        state.hasColorFilter = true;
        if (current != null) {
            current.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return current == null ? PixelFormat.TRANSPARENT : current.getOpacity();
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        if (who == current) {
            invalidateSelf();
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
