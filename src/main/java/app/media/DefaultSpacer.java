/*
 * XN subclass with a shared instance built from (0, 0, 3); its a method hands only target and
 * values to wN.i0.
 */
package app.media;

public final class DefaultSpacer extends XN {
    public static final DefaultSpacer DEFAULT_SPACER = new DefaultSpacer(0, 0, 3);

    public DefaultSpacer(int start, int end, int mode) {
        super(start, end, mode);
    }

    @Override
    public final void a(YG node, Z4 info, C20 target, Cf values) {
        wN.i0(target, values);
    }
}
