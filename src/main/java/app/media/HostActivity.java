package app.media;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

/** The activity base of the main and licence screens: an activity that keeps its view models. */
public class HostActivity extends Activity {
    /** View models by class name, made once for the activity's life. */
    public final HashMap<String, Object> viewModelStore = new HashMap<>();

    /** Runs the activity's "fully drawn" report. */
    public final HostLifecycle lifecycle = new HostLifecycle();

    /** The observers added to the activity's lifecycle. */
    public final ArrayList<Object> callbacks = new ArrayList<>();
}
