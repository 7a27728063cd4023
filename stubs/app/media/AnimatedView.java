package app.media;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/** A view driven by a progress animation from 0 to 1; completed is set once it reaches the end. */
public class AnimatedView extends View {
    public final ValueAnimator animator = new ValueAnimator();
    public float progress;
    public boolean completed;

    public AnimatedView(Context context) {
        super(context);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            completed = progress >= 1f;
            invalidate();
        });
    }
}
