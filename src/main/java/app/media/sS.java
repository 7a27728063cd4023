/*
 * Forwards each animator frame to a target chosen by a. Kinds 0 and 3 fade up to three views of a
 * vS, and kinds 1 and 2 pass the value to vS.a. Any other kind stores the value in an Hj and
 * redraws part of it. The animated value must be a Float, and b must have the type the chosen kind
 * casts to.
 */
package app.media;

import android.animation.ValueAnimator;
import android.view.View;

public final class sS implements ValueAnimator.AnimatorUpdateListener {
    public final int a;
    public final Object b;

    public sS(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.a) {
            case 0:
                vS manager = (vS) this.b;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = manager.b;
                // Each of b, c and e may be null; a missing view is skipped and the others still
                // get the same alpha.
                if (view != null) {
                    view.setAlpha(floatValue);
                }
                View view2 = manager.c;
                if (view2 != null) {
                    view2.setAlpha(floatValue);
                }
                View view3 = manager.e;
                if (view3 != null) {
                    view3.setAlpha(floatValue);
                    return;
                }
                return;
            case 1:
                vS manager2 = (vS) this.b;
                manager2.a(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 2:
                vS manager3 = (vS) this.b;
                manager3.a(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 3:
                vS manager4 = (vS) this.b;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view4 = manager4.b;
                if (view4 != null) {
                    view4.setAlpha(floatValue2);
                }
                View view5 = manager4.c;
                if (view5 != null) {
                    view5.setAlpha(floatValue2);
                }
                View view6 = manager4.e;
                if (view6 != null) {
                    view6.setAlpha(floatValue2);
                    return;
                }
                return;
            default:
                Hj timeBar = (Hj) this.b;
                // The boxed Float is kept as is in P, and only the rectangle c is invalidated
                // rather than the whole view.
                timeBar.P = (Float) valueAnimator.getAnimatedValue();
                timeBar.invalidate(timeBar.c);
                return;
        }
    }
}
