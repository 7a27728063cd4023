/*
 * Wraps a Drawable.ConstantState so that each drawable it creates is a new
 * VectorDrawableHolderImpl holding the VectorDrawable made by the wrapped state. Theme and
 * configuration queries are forwarded unchanged, and all three newDrawable overloads pass on
 * whatever resources and theme they receive.
 */
package app.media;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantStateWrapper extends Drawable.ConstantState {
   public final Drawable.ConstantState wrapped;

   public VectorConstantStateWrapper(Drawable.ConstantState wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public final boolean canApplyTheme() {
      return this.wrapped.canApplyTheme();
   }

   @Override
   public int getChangingConfigurations() {
      return this.wrapped.getChangingConfigurations();
   }

   @Override
   public final Drawable newDrawable() {
      VectorDrawableHolder holder = new VectorDrawableHolderImpl();
      // The cast throws ClassCastException if the wrapped state produces anything other than a
      // VectorDrawable.
      holder.drawable = (VectorDrawable)this.wrapped.newDrawable();
      return holder;
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      VectorDrawableHolder holder = new VectorDrawableHolderImpl();
      holder.drawable = (VectorDrawable)this.wrapped.newDrawable(resources);
      return holder;
   }

   @Override
   public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
      VectorDrawableHolder holder = new VectorDrawableHolderImpl();
      holder.drawable = (VectorDrawable)this.wrapped.newDrawable(resources, theme);
      return holder;
   }
}
