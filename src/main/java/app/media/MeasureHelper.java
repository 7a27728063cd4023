/*
 * Interface declaring a no-arg h, a d that takes long constraints, and four int-to-int methods.
 */
package app.media;

public interface MeasureHelper {
    Object h();
    XQ d(long constraints);
    int H(int i);
    int F(int i);
    int B(int i);
    int e(int i);
}
