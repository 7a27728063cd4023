/*
 * One Animator listener type whose kind picks which views of the owning TransitionController
 * change when an animation starts or ends. Kinds 0 and 1 hide or show the info, title and body
 * views and send the motion view's own animator toward progress 0 or 1. Kinds 2 and 3 call
 * applyState with 4 at start and 0 at end. Kinds 4 and 5 reveal one side view at start and hide
 * the other at end.
 */
package app.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class ViewTransitionListener extends AnimatorListenerAdapter {
    /**
     * Fixed at construction; values outside 0 to 5 fall into the default branches.
     */
    public final int kind;
    public final TransitionController owner;

    public ViewTransitionListener(TransitionController controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Visibility 4 is View.INVISIBLE, so the hidden views keep their layout space.
        switch (this.kind) {
            case 0:
                TransitionController controller = this.owner;
                View view = controller.infoView;
                if (view != null) {
                    view.setVisibility(4);
                }
                View view2 = controller.titleView;
                if (view2 != null) {
                    view2.setVisibility(4);
                }
                View view3 = controller.bodyView;
                if (view3 != null) {
                    view3.setVisibility(4);
                }
                break;
            case 1:
            // Kind 1 and any unknown kind do nothing at end beyond the adapter's empty default.
            default:
                super.onAnimationEnd(animator);
                break;
            case 2:
                this.owner.applyState(0);
                break;
            case 3:
                this.owner.applyState(0);
                break;
            case 4:
                // Kind 4 starts by showing rightView and ends by hiding leftView.
                View view4 = this.owner.leftView;
                if (view4 != null) {
                    view4.setVisibility(4);
                }
                break;
            case 5:
                // Kind 5 ends by hiding rightView; its start falls to the default branch, which
                // shows leftView.
                View view5 = this.owner.rightView;
                if (view5 != null) {
                    view5.setVisibility(4);
                }
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                TransitionController controller = this.owner;
                View view = controller.motionView;
                // Only while the controller is not shown: a running animator is cancelled first so
                // the new run starts from the current progress, then it runs to 0 over 250 ms.
                if ((view instanceof AnimatedView) && !controller.shown) {
                    AnimatedView animatedView = (AnimatedView) view;
                    ValueAnimator valueAnimator = animatedView.animator;
                    if (valueAnimator.isStarted()) {
                        valueAnimator.cancel();
                    }
                    valueAnimator.setFloatValues(animatedView.progress, 0.0F);
                    valueAnimator.setDuration(250L);
                    valueAnimator.start();
                }
                break;
            case 1:
                TransitionController controller2 = this.owner;
                View view2 = controller2.infoView;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                View view3 = controller2.titleView;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                View view4 = controller2.bodyView;
                if (view4 != null) {
                    // Body becomes visible only if the controller is shown; otherwise it stays
                    // invisible.
                    view4.setVisibility(controller2.shown ? 0 : 4);
                }
                View view5 = controller2.motionView;
                if ((view5 instanceof AnimatedView) && !controller2.shown) {
                    AnimatedView animatedView = (AnimatedView) view5;
                    ValueAnimator valueAnimator = animatedView.animator;
                    if (valueAnimator.isStarted()) {
                        valueAnimator.cancel();
                    }
                    // completed is cleared before the 250 ms run toward 1.
                    animatedView.completed = false;
                    valueAnimator.setFloatValues(animatedView.progress, 1.0F);
                    valueAnimator.setDuration(250L);
                    valueAnimator.start();
                }
                break;
            case 2:
                this.owner.applyState(4);
                break;
            case 3:
                this.owner.applyState(4);
                break;
            case 4:
                View view6 = this.owner.rightView;
                if (view6 != null) {
                    // rightView is made visible but offset by its full width, both by translation
                    // and by scrolling its content, using the width it has when the animation
                    // starts.
                    view6.setVisibility(0);
                    View view8 = this.owner.rightView;
                    view8.setTranslationX(view8.getWidth());
                    View view9 = this.owner.rightView;
                    view9.scrollTo(view9.getWidth(), 0);
                }
                break;
            // Kind 5 and any unknown kind show leftView.
            default:
                View view7 = this.owner.leftView;
                if (view7 != null) {
                    view7.setVisibility(0);
                }
                break;
        }
    }
}
