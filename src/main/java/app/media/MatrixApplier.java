/*
 * Callback contract receiving a float matrix together with an opacity value.
 */
package app.media;

public interface MatrixApplier {
    void applyMatrix(float[] matrix, float opacity);
}
