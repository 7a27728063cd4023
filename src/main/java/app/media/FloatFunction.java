/*
 * Single-method contract that turns a long time and a density scope into a float.
 */
package app.media;

public interface FloatFunction {
    float evaluate(long time, DensityScope density);
}
