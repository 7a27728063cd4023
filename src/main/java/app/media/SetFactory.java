package app.media;

import java.util.Set;

public abstract class SetFactory {
    /**
     * Elements are int arrays, which compare by identity, not by contents.
     */
    public static Set<int[]> createSet() {
        return ArraySets.newIntArraySet();
    }

    /** A restart's changed bits: each argument's "static" mark is passed on as "same". */
    public static int changedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & 0xC9249249) | lowBits | (highBits >> 1) | highBits;
    }

    private static ImageVector searchIcon;

    /** The search category's icon, built once on a 24x24 viewport: one solid square placeholder. */
    public static ImageVector searchIcon() {
        if (searchIcon == null) {
            ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathBuilder pathSteps = new PathBuilder(1);
            pathSteps.moveTo(4.0f, 4.0f);
            pathSteps.lineTo(20.0f, 4.0f);
            pathSteps.lineTo(20.0f, 20.0f);
            pathSteps.lineTo(4.0f, 20.0f);
            pathSteps.close();
            ImageVectorBuilder.addPath(iconBuilder, pathSteps.nodes, new SolidColor(Colors.black), null, 1.0f, 0, 2, 14336);
            searchIcon = iconBuilder.build();
        }
        return searchIcon;
    }
}
