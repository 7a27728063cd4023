/*
 * Checks TrailerActivity with and without a video id. With an id in the yt extra, it loads a URL
 * ending in ?v= followed by that id, and its Pause and Close buttons act. With no id or a blank
 * one, it finishes at once.
 */
package app.tela.player.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrailerActivityTest {

    @Test
    public void playsTheVideoIdAndClosesWithItsButton() {
        TrailerActivity activity = Robolectric.buildActivity(TrailerActivity.class, new Intent().putExtra("yt", "abc123")).setup().get();
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().endsWith("?v=abc123"));

        // Buttons are found by their shown text, so a change of wording breaks these lookups.
        findByText(activity.getWindow().getDecorView(), "Pause").performClick();
        assertTrue(activity.isPaused);
        findByText(activity.getWindow().getDecorView(), "Close").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesAtOnceWithoutAnId() {
        assertTrue(Robolectric.buildActivity(TrailerActivity.class, new Intent()).setup().get().isFinishing());
        // A single space counts as no id.
        assertTrue(Robolectric.buildActivity(TrailerActivity.class, new Intent().putExtra("yt", " ")).setup().get().isFinishing());
    }

    /**
     * Depth-first search from view that returns the first TextView whose text equals text, or
     * null. contentEquals compares any CharSequence, styled or not.
     */
    static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
