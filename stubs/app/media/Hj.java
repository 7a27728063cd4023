package app.media;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** Player UI stand-in: the seek bar of the player controls; P is its scrubber scale, c the area redrawn. */
public class Hj extends View {
    public final Rect c = new Rect();
    public Float P;

    public Hj(Context context) {
        super(context);
    }
}
