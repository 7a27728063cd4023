/*
 * Builds SVG path data strings for circles and rounded rectangles, and turns arrays of such
 * strings into icons through the Ey builder. Each static Lazy field wraps gA.q0 around a
 * ProvidersFactory with its own integer, so each field, menuIcon included, holds a separate value.
 */
package app.media;

import kotlin.Lazy;

public abstract class SvgPaths {

    public static final Lazy lazyVal8 = gA.q0(new ProvidersFactory(8));

    public static final Lazy lazyVal13 = gA.q0(new ProvidersFactory(13));

    public static final Lazy lazyVal14 = gA.q0(new ProvidersFactory(14));

    public static final Lazy lazyVal15 = gA.q0(new ProvidersFactory(15));

    public static final Lazy lazyVal16 = gA.q0(new ProvidersFactory(16));

    public static final Lazy lazyVal17 = gA.q0(new ProvidersFactory(17));

    public static final Lazy lazyVal18 = gA.q0(new ProvidersFactory(18));

    public static final Lazy lazyVal19 = gA.q0(new ProvidersFactory(19));

    public static final Lazy lazyVal9 = gA.q0(new ProvidersFactory(9));

    public static final Lazy lazyVal10 = gA.q0(new ProvidersFactory(10));

    public static final Lazy lazyVal11 = gA.q0(new ProvidersFactory(11));

    public static final Lazy menuIcon = gA.q0(new ProvidersFactory(12));

    public static String circlePath(float x, float y, float r) {
        // Draws the circle as two half-circle relative arcs, from the leftmost point (x - r, y) to
        // the rightmost and back, because an SVG arc whose start and end coincide draws nothing.
        // circlePath(12, 12, 3) gives M9.0,12.0 a3.0,3.0 0 1,0 6.0,0 a3.0,3.0 0 1,0 -6.0,0 Z.
        StringBuilder sb = new StringBuilder("M");
        sb.append(x - r);
        sb.append(",");
        sb.append(y);
        sb.append(" a");
        sb.append(r);
        sb.append(",");
        sb.append(r);
        sb.append(" 0 1,0 ");
        sb.append(2 * r);
        sb.append(",0 a");
        sb.append(r);
        sb.append(",");
        sb.append(r);
        sb.append(" 0 1,0 ");
        sb.append(-2 * r);
        sb.append(",0 Z");
        return sb.toString();
    }

    public static Fy buildIcon(String[] svgPathDatas, String displayName) {


        // All four size arguments are 24, and displayName is passed through as the builder's name.
        Ey builder = new Ey(displayName, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        // Makes one Ey.a call per string, in array order, each with a k30 of ComposeColor.Black
        // and the same fixed numeric arguments.
        for (String str : svgPathDatas) {
            Ey.a(builder, Gc0.a(str), null, new k30(ComposeColor.Black), 2.0f, 1, 1, 15446);
        }
        return builder.b();
    }

    public static String roundedRectPath(float x, float y, float w, float h) {
        // The corner radius is fixed at 2.5 and all commands use absolute coordinates, running
        // clockwise from just right of the top-left corner. For x=2, y=4, w=20, h=16 the result is
        // M4.5,4.0 H19.5 A2.5,2.5 0 0 1 22.0,6.5 V17.5 A2.5,2.5 0 0 1 19.5,20.0 H4.5 A2.5,2.5 0 0
        // 1 2.0,17.5 V6.5 A2.5,2.5 0 0 1 4.5,4.0 Z.
        StringBuilder sb = new StringBuilder("M");
        sb.append(x + 2.5f);
        sb.append(",");
        sb.append(y);
        sb.append(" H");
        sb.append((x + w) - 2.5f);
        sb.append(" A2.5,2.5 0 0 1 ");
        sb.append(w + x);
        sb.append(",");
        sb.append(y + 2.5f);
        sb.append(" V");
        sb.append((y + h) - 2.5f);

        sb.append(" A2.5,2.5 0 0 1 ");
        sb.append((x + w) - 2.5f);
        sb.append(",");
        sb.append(h + y);
        sb.append(" H");
        sb.append(x + 2.5f);

        sb.append(" A2.5,2.5 0 0 1 ");
        sb.append(x);
        sb.append(",");
        sb.append((y + h) - 2.5f);
        sb.append(" V");
        sb.append(y + 2.5f);

        sb.append(" A2.5,2.5 0 0 1 ");
        sb.append(x + 2.5f);
        sb.append(",");
        sb.append(y);
        sb.append(" Z");
        return sb.toString();
    }
}
