package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * androidx.core stand-in: makes typefaces from font files (TypefaceCompat's base implementation;
 * ya0, xa0, wa0, ua0 and ta0 are its per-SDK variants, which all load this way here).
 */
public class IH {
    /** The regular upright font of the family: the nearest to weight 400, upright first; null when it can't be read. */
    public Typeface j(Context context, hs entry, Resources resources) {
        hs.Font best = null;
        for (hs.Font font : entry.a) {
            if (best == null || score(font) < score(best)) {
                best = font;
            }
        }
        if (best == null) {
            return null;
        }
        // A font resource is read through a file of its own, removed once loaded.
        File file = new File(context.getCacheDir(), ".font" + android.os.Process.myPid() + "-" + Thread.currentThread().getId());
        try (InputStream in = resources.openRawResource(best.resourceId); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | Resources.NotFoundException e) {
            file.delete();
            return null;
        }
        try {
            return Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    private static int score(hs.Font font) {
        return Math.abs(font.weight - 400) * 2 + (font.italic ? 1 : 0);
    }
}
