// Compose stand-in: the builder of a vector path; each call adds one command to nodes.
package app.media;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList nodes = new ArrayList();

    public PathBuilder(int defaults) {
    }

    /**
     * Each method returns void here, whereas Compose's PathBuilder returns the builder for
     * chaining.
     */
    public void moveTo(float x, float y) {
        nodes.add(new PathNode('M', x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new PathNode('L', x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new PathNode('l', dx, dy));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathNode('C', x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void smoothCurveTo(float x2, float y2, float x3, float y3) {
        nodes.add(new PathNode('S', x2, y2, x3, y3));
    }

    public void close() {
        nodes.add(new PathNode('Z'));
    }
}
