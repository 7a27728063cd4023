/*
 * Static helpers that read the scaled horizontal and vertical scroll factors from a
 * ViewConfiguration.
 */
package app.media;

import android.view.ViewConfiguration;

public abstract class ScrollFactors {

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }


    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
