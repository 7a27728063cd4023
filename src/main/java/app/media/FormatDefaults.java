/*
 * Holds default constants and a merge helper for paragraph formats. copyFormat overlays arguments
 * onto an existing format. An argument left at its unspecified marker keeps the format's value:
 * Integer.MIN_VALUE for the modes, an unspecified line size, null for object arguments and zero
 * for the break mode. When every argument is unspecified or equal to the current value, the same
 * instance is returned and nothing is allocated.
 */
package app.media;

public abstract class FormatDefaults {

    public static final int DEFAULT_ID = 0;
    public static final long DEFAULT_TIME;

    static {
        UnitType[] types = TextUnits.types;
        DEFAULT_TIME = TextUnits.UNSPECIFIED;
    }

    public static final ParagraphFormat copyFormat(ParagraphFormat format, int primaryMode, int secondaryMode, long lineSize,
            IndentSpec indent, PlatformStyle platformStyle, LineStyle lineStyle, int breakMode, int hyphenMode,
            MotionSpec motion) {
        int newPrimaryMode;
        int newSecondaryMode;
        // Example: with primaryMode and hyphenMode MIN_VALUE, lineSize unspecified, every object
        // argument null and breakMode 0, the call returns format itself.
        if ((primaryMode == Integer.MIN_VALUE || primaryMode == format.primaryMode) && ((UnitChecks.isUnspecified(lineSize) || TextUnits.equal(lineSize, format.lineSize)) && ((indent == null || indent.equals(format.indent)) && ((secondaryMode == Integer.MIN_VALUE || secondaryMode == format.secondaryMode) && ((platformStyle == null || platformStyle.equals(format.platformStyle)) && ((lineStyle == null || lineStyle.equals(format.lineStyle)) && ((breakMode == 0 || breakMode == format.breakMode) && ((hyphenMode == Integer.MIN_VALUE || hyphenMode == format.hyphenMode) && (motion == null || motion.equals(format.motion)))))))))) {
            return format;
        }
        long newLineSize = UnitChecks.isUnspecified(lineSize) ? format.lineSize : lineSize;
        if (indent == null) {
            indent = format.indent;
        }
        if (primaryMode == Integer.MIN_VALUE) {
            newPrimaryMode = format.primaryMode;
        } else {
            newPrimaryMode = primaryMode;
        }
        if (secondaryMode == Integer.MIN_VALUE) {
            newSecondaryMode = format.secondaryMode;
        } else {
            newSecondaryMode = secondaryMode;
        }
        // A null platformStyle falls back to the format's value, and a non-null one replaces it.
        PlatformStyle newPlatformStyle = (format.platformStyle == null || platformStyle != null) ? platformStyle : format.platformStyle;
        if (lineStyle == null) {
            lineStyle = format.lineStyle;
        }
        // Each remaining field resolves the same way: zero breakMode and MIN_VALUE hyphenMode
        // inherit, and a null motion inherits.
        return new ParagraphFormat(newPrimaryMode, newSecondaryMode, newLineSize, indent, newPlatformStyle, lineStyle, breakMode == 0 ? format.breakMode : breakMode, hyphenMode == Integer.MIN_VALUE ? format.hyphenMode : hyphenMode, motion == null ? format.motion : motion);
    }
}
