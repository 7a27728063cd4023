package app.media;

import android.view.View;

/**
 * The views a set of transitions shows and hides (info, title, body, left, right, and the view
 * with motion progress), whether the content is shown, and the state last applied (a visibility).
 */
public class TransitionController {
    public View infoView;
    public View titleView;
    public View bodyView;
    public View leftView;
    public View rightView;
    public View motionView;
    public boolean shown;
    public int state;

    public void applyState(int state) {
        this.state = state;
    }
}
