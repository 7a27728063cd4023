/*
 * Invokes LambdaTask twice for category 7 in the live section. It checks that the key live:7,
 * built from the section and the category id, is recorded once in AppSettings.guideSnapshots and
 * once in the string set stored under the configured key. It also checks that the done message is
 * shown as a toast.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LambdaTaskTest {
    @Test
    public void hidingACategoryTwiceKeepsOneKeyStoresItAndSaysSo() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("settings", 0);
        // AppSettings keeps static state, so the test sets the preferences and the key name and
        // clears the snapshot list before running.
        AppSettings.prefs = prefs;
        AppSettings.epgKey = "hidden";
        AppSettings.guideSnapshots.clear();
        Category category = new Category("7", "News", false);

        new LambdaTask(context, "live", category).invoke();
        // The second run for the same category must not add a duplicate entry to either the list
        // or the stored set.
        new LambdaTask(context, "live", category).invoke();

        assertEquals(Collections.singletonList("live:7"), AppSettings.guideSnapshots);
        assertEquals(Collections.singleton("live:7"), prefs.getStringSet("hidden", null));
        assertEquals(context.getString(app.fluxoplay.tv.R.string.data_hide_done), ShadowToast.getTextOfLatestToast());
    }
}
