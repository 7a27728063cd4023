package app.media;

import android.os.LocaleList;

import java.util.Locale;

/** Locale-list calls of API 24 and later. */
public final class LocaleListApi24 {
    private LocaleListApi24() {}

    /** The first (preferred) locale of the list. */
    public static Locale j(LocaleList list) {
        return list.get(0);
    }

    /** Marks the API 24 path; nothing to prepare. */
    public static void x() {
    }

    public static LocaleList b(Locale[] locales) {
        return new LocaleList(locales);
    }
}
