/*
 * Converts a CIE XYZ color, scaled so that Y runs from 0 to 100, into a packed opaque sRGB color
 * int. The standard sRGB matrix gives linear red, green and blue, each channel is gamma-companded,
 * and each is then rounded to 0–255 and clamped before packing with Color.rgb.
 */
package app.media;

import android.graphics.Color;

public abstract class ColorConverter {

    static {
        new ThreadLocal<>();
    }

    public static int xyzToArgb(double x, double y, double z) {
        // Dividing by 100 maps the reference white (about 95.05, 100, 108.88) to roughly 1.0 on
        // every channel, which later becomes 255.
        double red = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        double green = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        double blue = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
        // sRGB gamma companding
        double gammaRed = red > 0.0031308 ? Math.pow(red, 0.4166666666666667) * 1.055 - 0.055 : red * 12.92;
        double gammaGreen = green > 0.0031308 ? Math.pow(green, 0.4166666666666667) * 1.055 - 0.055 : green * 12.92;
        double gammaBlue = blue > 0.0031308 ? Math.pow(blue, 0.4166666666666667) * 1.055 - 0.055 : 12.92 * blue;
        // Out-of-gamut values are clamped after rounding, so a negative channel becomes 0 and
        // anything above 1.0 becomes 255.
        int redValue = (int) Math.round(gammaRed * 255.0);
        int clampedRed = redValue < 0 ? 0 : Math.min(redValue, 255);
        int greenValue = (int) Math.round(gammaGreen * 255.0);
        int clampedGreen = greenValue < 0 ? 0 : Math.min(greenValue, 255);
        int blueValue = (int) Math.round(gammaBlue * 255.0);
        return Color.rgb(clampedRed, clampedGreen, blueValue >= 0 ? Math.min(blueValue, 255) : 0);
    }
}
