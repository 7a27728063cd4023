/*
 * Fetches update metadata as JSON through a shared client and builds an UpdateInfo from an update
 * release and a rollback release. Either release is null when its entry fails validation: it needs
 * a numeric code above 36, an https URL and a 64-character sha256 string. Optional fields fall
 * back to defaults through optString. A separate helper opens the system screen that allows
 * installs from unknown sources.
 */
package app.media;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateChecker {
    public static final AppContainer client;
    public static volatile UpdateInfo cachedUpdateInfo;

    static {
        client = EpgFormatter.createClient(new ClientConfig(8));
    }

    /**
     * Any failure is rethrown unchanged through sneakyThrow, including the IOException raised for
     * a non-object response or a bad ok field.
     */
    public static final UpdateInfo fetchUpdateInfo(String str) {
        try {
            JsonElement request = client.request(str);
            JsonNode jsonNode = request instanceof JsonNode ? (JsonNode) request : null;
            if (jsonNode != null) {
                Object obj = jsonNode.get("ok");
                JsonString jsonString = obj instanceof JsonString ? (JsonString) obj : null;
                // ok must be a JSON string whose content is exactly "true"; a missing or
                // non-string ok fails.
                if (Intrinsics.areEqual(jsonString != null ? JsonText.contentOrNull(jsonString) : null, "true")) {
                    return new UpdateInfo(parseRelease(jsonNode, "update"), parseRelease(jsonNode, "rollback"));
                }
            }
            throw new IOException("Resposta inválida");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static boolean openUnknownSourcesSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The per-app unknown-sources settings screen exists from API 26, so older versions return
        // false without trying.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen. A missing
                // screen or a SecurityException returns false.
                Intent addFlags = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(addFlags);
                return true;
            } catch (ActivityNotFoundException | SecurityException unused) {
                return false;
            }
        }
        return false;
    }

    public static final Release parseRelease(JsonNode jsonNode, String str) {
        Double doubleOrNull;
        Integer ofValue;
        String str2;
        Object obj = jsonNode.get(str);
        JsonNode jsonNode2 = obj instanceof JsonNode ? (JsonNode) obj : null;
        // A missing entry, a non-object entry or a code that does not parse as a number gives
        // null. Parsed values are truncated, so "37.9" becomes 37.
        if (jsonNode2 == null || (doubleOrNull = NumberParser.toDoubleOrNull(optString(jsonNode2, "code"))) == null) {
            return null;
        }
        int doubleValue = (int) doubleOrNull.doubleValue();
        String optString = optString(jsonNode2, "url");
        String lowerCase = optString(jsonNode2, "sha256").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Example: code 36 is rejected and 37 passes. sha256 is lowercased first, and only its
        // length of 64 is checked.
        if (doubleValue <= 36 || !StringNumbers.startsWith(optString, "https://", false) || lowerCase.length() != 64) {
            return null;
        }
        String optString2 = optString(jsonNode2, "name");
        // A blank name falls back to the code as text, for example "37".
        if (StringUtils.isBlank(optString2)) {
            str2 = String.valueOf(doubleValue);
        } else {
            str2 = optString2;
        }
        Double doubleOrNull4 = NumberParser.toDoubleOrNull(optString(jsonNode2, "size"));
        // A missing or unparseable size becomes 0, and "of" stays null when it is absent.
        long doubleValue2 = doubleOrNull4 != null ? (long) doubleOrNull4.doubleValue() : 0L;
        String optString3 = optString(jsonNode2, "notes");
        String optString4 = optString(jsonNode2, "date");
        Double doubleOrNull5 = NumberParser.toDoubleOrNull(optString(jsonNode2, "of"));
        if (doubleOrNull5 != null) {
            ofValue = Integer.valueOf((int) doubleOrNull5.doubleValue());
        } else {
            ofValue = null;
        }
        return new Release(doubleValue, str2, doubleValue2, lowerCase, optString3, optString4, ofValue, optString);
    }

    /**
     * Returns the trimmed string content; a missing key, a non-string value or null content all
     * give an empty string, never null.
     */
    public static final String optString(JsonNode jsonNode, String str) {
        String str2;
        Object obj = jsonNode.get(str);
        JsonString jsonString = obj instanceof JsonString ? (JsonString) obj : null;
        if (jsonString != null) {
            String content = JsonText.contentOrNull(jsonString);
            if (content != null) {
                str2 = StringUtils.trim(content).toString();
            } else {
                str2 = null;
            }
            if (str2 == null) {
                return "";
            }
            return str2;
        }
        return "";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as it is, and the
        // declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
