/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/** The data source for every scheme: local files directly, http and https through HttpDataSourceFactory. */
public final class CompositeHolder {
    public final Context context;
    public final HttpDataSourceFactory httpFactory;
    /** As a saver (R8 merged Compose's Saver into this class): its save and restore steps. */
    public final Object save;
    public final Object restore;
    /** As a renderer's format holder (a third role R8 merged in): the format last read. */
    public Object format;

    public CompositeHolder(Context context, HttpDataSourceFactory httpFactory) {
        this(context, httpFactory, null, null);
    }

    public CompositeHolder(Object save, int kind, Object restore) {
        this(null, null, save, restore);
    }

    private CompositeHolder(Context context, HttpDataSourceFactory httpFactory, Object save, Object restore) {
        this.context = context;
        this.httpFactory = httpFactory;
        this.save = save;
        this.restore = restore;
    }

    /** The data of the stream at [uri], as HttpDataSourceFactory.open reads it. */
    public byte[] open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.isFile()) {
                throw new FileNotFoundException(uri.getPath());
            }
            try (FileInputStream in = new FileInputStream(file)) {
                return in.readNBytes(HttpDataSourceFactory.READ_LIMIT + 1);
            }
        }
        return httpFactory.open(uri.toString());
    }

    /** Forgets the format read. */
    public void clear() {
        format = null;
    }
}
