/*
 * Ties an ImageView to image-load callbacks and owner lifecycle events, so an Animatable drawable
 * plays only while the owner is resumed. Load start, failure and success all go through
 * setDrawable, which stops the outgoing drawable, swaps in the new one and reapplies the running
 * flag. onResume and onPause flip that flag and reapply it to whatever drawable is current.
 * Equality and hashing go by the wrapped view, so two targets on the same view compare equal.
 */
package app.media;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatableImageTarget implements ImageTarget, LifecycleCallbacks, OwnerLifecycleObserver {
    /**
     * Changed only by onResume and onPause and starts false, so a drawable set before the first
     * resume is stopped, not started.
     */
    public boolean running;
    public final ImageView view;

    public AnimatableImageTarget(ImageView imageView) {
        this.view = imageView;
    }

    /**
     * A null or non-Animatable drawable fails the instanceof test and is left alone; otherwise
     * running chooses start or stop.
     */
    public final void updateAnimation() {
        Animatable animatable;
        Drawable currentDrawable = this.view.getDrawable();
        if (currentDrawable instanceof Animatable) {
            animatable = (Animatable) currentDrawable;
        } else {
            animatable = null;
        }
        if (animatable == null) {
            return;
        }
        if (this.running) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    @Override // app.media.ImageTarget
    public final Drawable currentDrawable() {
        return this.view.getDrawable();
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AnimatableImageTarget) && Intrinsics.areEqual(this.view, ((AnimatableImageTarget) obj).view));
    }

    public final int hashCode() {
        return this.view.hashCode();
    }

    @Override // app.media.ImageTarget
    public final void onLoadFailed(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override // app.media.ImageTarget
    public final void onLoadStarted(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override // app.media.ImageTarget
    public final void onLoadSuccess(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public final void onCreate(LifecycleHost owner) {
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
        // Delegates to the interface's default onDestroy.
        LifecycleCallbacks.super.onDestroy(owner);
    }

    @Override
    public final void onPause(LifecycleHost owner) {
        this.running = false;
        updateAnimation();
    }

    @Override
    public final void onResume(LifecycleHost owner) {
        this.running = true;
        updateAnimation();
    }

    public final void setDrawable(Drawable drawable) {
        Animatable animatable;
        ImageView imageView = this.view;
        Drawable currentDrawable = imageView.getDrawable();
        if (currentDrawable instanceof Animatable) {
            animatable = (Animatable) currentDrawable;
        } else {
            animatable = null;
        }
        // The old drawable is stopped before it is replaced, so it does not keep animating after
        // it leaves the view.
        if (animatable != null) {
            animatable.stop();
        }
        imageView.setImageDrawable(drawable);
        // Reapplies running to the new drawable, so an image that loads while paused stays
        // stopped.
        updateAnimation();
    }

    @Override // app.media.OwnerLifecycleObserver
    public final void onOwnerAttached(LifecycleHost owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onOwnerDetached(LifecycleHost owner) {
    }
}
