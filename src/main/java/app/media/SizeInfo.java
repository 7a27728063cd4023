/*
 * Describes a width range, minimum and maximum, and whether the size is fixed.
 */
package app.media;

public interface SizeInfo {
   boolean isFixed();

   float getMinWidth();

   float getMaxWidth();
}
