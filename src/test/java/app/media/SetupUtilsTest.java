/*
 * Drives the settings' update status screen against the stub servers. It composes
 * SetupUtils.SetUpStatus in a bare activity and waits until the shared SetupUtils.updateInfo is
 * filled. It then clicks the offered update and reads the release the screen stored in
 * SetupUtils.chosenRelease.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetupUtilsTest {
    /** The settings' update section asks the update endpoint and offers the newer release it names. */
    @Test
    public void newerReleaseIsOfferedAndChosen() throws Exception {
        app.stub.StubServers.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocaleHelper.initLocale(activity);
        BinaryOperation screen = (composer, changed) -> {
            SetupUtils.SetUpStatus(0, (Marker5) composer);
            return null;
        };
        ComposeHostView host = ComposeSetup.setContent(activity, new ContentLambda(8, screen, true));
        // Polls at most 50 times with a 100 ms sleep, about five seconds in all. Each round idles
        // the main looper so work posted there runs while the update info is fetched.
        for (int i = 0; i < 50 && SetupUtils.updateInfo.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // One more idle so the screen shows the info that ended the loop.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.screenText().contains("Version 0.1.18 is available"));
        assertTrue(host.clickText("Update now"));
        shadowOf(Looper.getMainLooper()).idle();
        // 37 is the version code the stub's update endpoint reports, the same one
        // UpdateCheckerTest expects.
        assertEquals(37, SetupUtils.chosenRelease.getValue().versionCode);
    }
}
