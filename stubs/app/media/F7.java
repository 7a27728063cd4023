/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** Reads the payload of a tag into its track output. */
public abstract class F7 {
    public final a90 output;

    public F7(a90 output) {
        this.output = output;
    }
}
