package app.media;

import android.view.View;

/**
 * Player UI stand-in: the layout manager of the player controls, with the views its animations
 * move (b background, c centre controls, e minimal controls, f extra controls, g time, h basic controls).
 */
public final class vS {
    public View b;
    public View c;
    public View e;
    public View f;
    public View g;
    public View h;

    /** Slides the extra controls in as progress goes from 0 to 1, fading the time and basic controls out. */
    public void a(float progress) {
        if (f != null) {
            f.setTranslationX((int) (f.getWidth() * (1 - progress)));
        }
        if (g != null) {
            g.setAlpha(1 - progress);
        }
        if (h != null) {
            h.setAlpha(1 - progress);
        }
    }
}
