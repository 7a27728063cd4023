package app.media;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    /** Another system language: "auto" and unknown codes fall back to English (US); pt and es get their default regions. */
    @Test
    @Config(qualifiers = "fr-rFR")
    public void otherSystemLanguageFallsBackToEnglish() {
        assertEquals(Locale.US, LocaleHelper.resolveLocale("auto"));
        assertEquals(Locale.US, LocaleHelper.resolveLocale("de"));
        assertEquals(new Locale("pt", "BR"), LocaleHelper.resolveLocale("pt"));
        assertEquals(new Locale("es", "419"), LocaleHelper.resolveLocale("es"));
    }

    /** A Portuguese system keeps its region for "auto" and "pt"; English then is US English. */
    @Test
    @Config(qualifiers = "pt-rPT")
    public void systemRegionIsKeptForItsLanguage() {
        assertEquals(new Locale("pt", "PT"), LocaleHelper.resolveLocale("auto"));
        assertEquals(new Locale("pt", "PT"), LocaleHelper.resolveLocale("pt"));
        assertEquals(Locale.US, LocaleHelper.resolveLocale("en"));
    }
}
