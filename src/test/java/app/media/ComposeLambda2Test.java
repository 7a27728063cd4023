/*
 * Each test builds a ComposeLambda2 through one of its two constructors and calls a with a PIN. It
 * then reads the outcome from SharedPreferences, AppSettings state and the latest toast. These are
 * shared statics, so setUp points the prefs at the activity and clears both flags, and tearDown
 * also empties accessCode.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import app.fluxoplay.tv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The PIN steps: confirming a new parental PIN (kind 3) and unlocking adult content with it (kind 0). */
@RunWith(RobolectricTestRunner.class)
public class ComposeLambda2Test {
    private Activity activity;
    private SharedPreferences prefs;
    private final AccountViewModel vm = new AccountViewModel();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = activity.getSharedPreferences("tela", 0);
        AppSettings.prefs = prefs;
        AppSettings.hideAds.setValue(false);
        AppSettings.hasAccess.setValue(false);
    }

    @After
    public void tearDown() {
        AppSettings.accessCode = "";
        AppSettings.hideAds.setValue(false);
        AppSettings.hasAccess.setValue(false);
    }

    @Test
    public void newPinIsStoredOnlyWhenConfirmed() {
        // 1234 is the PIN being confirmed; a different entry stores nothing and shows the mismatch
        // toast.
        new ComposeLambda2(activity, "1234", vm).a("4321");
        assertNull(prefs.getString("parental_pin", null));
        assertEquals(activity.getString(R.string.set_pin_mismatch), ShadowToast.getTextOfLatestToast());

        // A matching entry stores the PIN, turns the parental flag on, grants access and confirms
        // with a toast.
        new ComposeLambda2(activity, "1234", vm).a("1234");
        assertEquals("1234", prefs.getString("parental_pin", null));
        assertTrue(prefs.getBoolean("parental_on", false));
        assertTrue((Boolean) AppSettings.hasAccess.getValue());
        assertEquals(activity.getString(R.string.set_parental_enabled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rightPinUnlocksAndGoesOnWrongPinDoesNot() {
        AppSettings.accessCode = "1234";
        // A Java lambda can capture only effectively final locals, so a one-slot array holds the
        // count.
        int[] opened = {0};
        Js open = () -> {
            opened[0]++;
            return null;
        };
        // Kind 0 compares against accessCode. A wrong PIN leaves hideAds off, never runs open and
        // shows the wrong-PIN toast. The right PIN sets hideAds and runs open once.
        new ComposeLambda2(open, activity, vm, 0).a("0000");
        assertFalse((Boolean) AppSettings.hideAds.getValue());
        assertEquals(0, opened[0]);
        assertEquals(activity.getString(R.string.data_pin_wrong), ShadowToast.getTextOfLatestToast());

        new ComposeLambda2(open, activity, vm, 0).a("1234");
        assertTrue((Boolean) AppSettings.hideAds.getValue());
        assertEquals(1, opened[0]);
    }
}
