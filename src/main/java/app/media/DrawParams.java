/*
 * Groups the density, layout direction, canvas and packed size used for one draw pass, with value
 * equality over all four fields. The size is a long that is handled only through SizeUtils, which
 * formats it for toString and compares it in equals.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class DrawParams {

   public DensityScope density;
   public LayoutDirection layoutDirection;
   public DrawCanvas canvas;
   public long size;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DrawParams(density=");
      builder.append(this.density);
      builder.append(", layoutDirection=");
      builder.append(this.layoutDirection);
      builder.append(", canvas=");
      builder.append(this.canvas);
      builder.append(", size=");
      builder.append(SizeUtils.sizeToString(this.size));
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on density, layoutDirection and canvas directly, so all three must be
      // non-null before hashing, whereas equals tolerates nulls through Intrinsics.areEqual.
      int result = this.density.hashCode();
      int layoutHash = this.layoutDirection.hashCode();
      int canvasHash = this.canvas.hashCode();
      result = (result * 31 + layoutHash) * 31 + canvasHash;
      // Folds the 64-bit size into an int by XOR of its high and low halves, which gives the same
      // result as Long.hashCode.
      int sizeHash = (int)(this.size ^ this.size >>> 32);
      return result * 31 + sizeHash;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DrawParams)) {
         return false;
      } else {
         DrawParams params = (DrawParams)other;
         if(!Intrinsics.areEqual(this.density, params.density)) {
            return false;
         } else if(this.layoutDirection != params.layoutDirection) {
            return false;
         } else if(!Intrinsics.areEqual(this.canvas, params.canvas)) {
            return false;
         } else {
            return SizeUtils.equalsSize(this.size, params.size);
         }
      }
   }
}
