package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Player control view stand-in (the engine's own controls, a renderer): the player it controls
 * and the track button whose icon and description tell whether a track is on.
 */
public class ControlView extends FrameLayout {
    public Player player;
    public ImageView trackButton;
    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;
    public String selectedDescription;
    public String unselectedDescription;

    public ControlView(Context context) {
        super(context);
    }
}
