/*
 * Provides a DensityScope whose density and font scale are both 1, so conversions between dp, sp
 * and px keep the numeric value unchanged; the long-based conversions delegate to StringBuilders
 * helpers with this scope passed in.
 */
package app.media;

public final class DensityScale implements DensityScope {
   @Override
   public final float getDensity() {
      return 1.0f;
   }

   @Override
   public final float getFontScale() {
      return 1.0f;
   }

   @Override
   public final float toSpInt(int value) {
      // Divides by the font scale of 1, so 12 becomes 12.0f.
      return (float)value / 1.0f;
   }

   @Override
   public final float toPx(float value) {
      return 1.0f * value;
   }

   @Override
   public final float toDpFromPx(long value) {
      return StringBuilders.toDpFromPx(value, this);
   }

   @Override
   public final long toSp(float value) {
      // The value is divided by the font scale of 1 before delegation, so it reaches the helper
      // unchanged.
      return StringBuilders.toSp(value / 1.0f, this);
   }

   @Override
   public final int roundToPx(float value) {
      return StringBuilders.roundToPx(value, this);
   }

   @Override
   public final float toDp(long value) {
      return StringBuilders.toDp(value, this);
   }

   @Override
   public final long toDpSize(long value) {
      return StringBuilders.toDpSize(value, this);
   }
}
