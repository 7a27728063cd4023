/*
 * Fetches a font from a font provider: a queries the provider, picks the row nearest weight 400
 * upright, opens that file as a typeface and caches it by key; cs runs a on thread b, and bs hands
 * its result on.
 */
package app.media;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.FontsContract;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * androidx.core stand-in: fetches fonts from a font provider (FontRequestWorker). a caches the
 * fetched typefaces by key; b is the font thread; d holds, under the lock c, the replies waiting
 * for each key being fetched.
 */
public final class es {
    public static final kH a = new kH(16);
    public static final ThreadPoolExecutor b = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingDeque<>(),
            runnable -> new Thread(runnable, "fonts-androidx"));
    public static final Object c = new Object();
    public static final h20 d = new h20();

    private es() {
    }

    /**
     * Asks the request's provider for the fonts matching its query and makes a typeface of the
     * regular upright one, cached under key; without one, the result says why.
     */
    public static ds a(String key, Context context, h1 request) {
        Typeface cached = (Typeface) a.g(key);
        if (cached != null) {
            return new ds(cached, 0);
        }
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(request.k, 0);
        // Only the package name is checked; androidx also matches the provider's signing
        // certificates against the request's and fails on a mismatch.
        if (provider == null || !provider.packageName.equals(request.l)) {
            return new ds(null, FontsContract.FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        Uri base = new Uri.Builder().scheme("content").authority(request.k).build();
        Uri fontUri = null;
        int bestScore = Integer.MAX_VALUE;
        try (Cursor cursor = context.getContentResolver().query(base, null, "query = ?", new String[] {(String) request.j}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                int code = cursor.getColumnIndex(FontsContract.Columns.RESULT_CODE);
                if (code != -1 && cursor.getInt(code) != FontsContract.Columns.RESULT_CODE_OK) {
                    continue;
                }
                int weight = cursor.getColumnIndex(FontsContract.Columns.WEIGHT);
                int italic = cursor.getColumnIndex(FontsContract.Columns.ITALIC);
                int score = Math.abs((weight == -1 ? 400 : cursor.getInt(weight)) - 400) * 2 + (italic != -1 && cursor.getInt(italic) == 1 ? 1 : 0);
                if (score < bestScore) {
                    bestScore = score;
                    int file = cursor.getColumnIndex(FontsContract.Columns.FILE_ID);
                    fontUri = file == -1
                            ? ContentUris.withAppendedId(base, cursor.getLong(cursor.getColumnIndexOrThrow(FontsContract.Columns._ID)))
                            : ContentUris.withAppendedId(base.buildUpon().appendPath("file").build(), cursor.getLong(file));
                }
            }
        } catch (RuntimeException e) {
            return new ds(null, FontsContract.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        if (fontUri == null) {
            return new ds(null, FontsContract.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        }
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fontUri, "r")) {
            Typeface typeface = new Typeface.Builder(fd.getFileDescriptor()).build();
            if (typeface == null) {
                return new ds(null, FontsContract.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
            }
            a.k(key, typeface);
            return new ds(typeface, 0);
        } catch (Exception e) {
            return new ds(null, FontsContract.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }
}
