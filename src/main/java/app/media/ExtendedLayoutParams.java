/*
 * Margin layout params carrying an anchor ItemHolder, a scratch Rect and two flags. Each
 * constructor forwards to the matching MarginLayoutParams constructor and then sets the same
 * defaults: a new tempRect, isEnabled true and isCollapsed false.
 */
package app.media;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
   public ItemHolder anchor;
   /**
    * Each instance allocates its own Rect; it is never shared with or copied from a source object.
    */
   public final Rect tempRect;
   public boolean isEnabled;
   public boolean isCollapsed;

   public ExtendedLayoutParams(final Context context, final AttributeSet attrs) {
      super(context, attrs);
      this.tempRect = new Rect();
      this.isEnabled = true;
      this.isCollapsed = false;
   }

   public ExtendedLayoutParams(final int width, final int height) {
      super(width, height);
      this.tempRect = new Rect();
      this.isEnabled = true;
      this.isCollapsed = false;
   }

   public ExtendedLayoutParams(final ViewGroup.MarginLayoutParams source) {
      super(source);
      this.tempRect = new Rect();
      this.isEnabled = true;
      this.isCollapsed = false;
   }

   public ExtendedLayoutParams(final ViewGroup.LayoutParams source) {
      super(source);
      this.tempRect = new Rect();
      this.isEnabled = true;
      this.isCollapsed = false;
   }

   /**
    * The anchor and both flags are not copied from source either; anchor stays null and the flags
    * get their defaults.
    */
   public ExtendedLayoutParams(final ExtendedLayoutParams source) {
      // Copies only width and height, not the margins
      super((ViewGroup.LayoutParams)source);
      this.tempRect = new Rect();
      this.isEnabled = true;
      this.isCollapsed = false;
   }
}
