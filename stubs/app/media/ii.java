package app.media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Player engine stand-in part: the queue of media periods the analytics collector follows: b the
 * queue, c each period's timeline, d the current one, e the playing one, f the reading one.
 */
public final class ii {
    public final p80 a;
    public List<UI> b = new ArrayList<>();
    public final Map<UI, r80> c = new HashMap<>();
    public UI d;
    public UI e;
    public UI f;

    public ii(p80 period) {
        this.a = period;
    }

    /** The queued period the player is in now: the playing one, or the first of the queue. */
    public static UI b(pp player, List<UI> queue, UI playing, p80 period) {
        if (queue.isEmpty()) {
            return null;
        }
        return playing != null && queue.contains(playing) ? playing : queue.get(0);
    }

    /** Records the timeline of each queued period. */
    public void d(r80 timeline) {
        c.clear();
        for (UI id : b) {
            c.put(id, timeline);
        }
    }
}
