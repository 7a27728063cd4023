// Compose stand-in: one command of a vector path, as its SVG letter and numbers.
package app.media;

public final class PathNode extends PathCommand {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        super(0);
        this.command = command;
        this.args = args;
    }
}
