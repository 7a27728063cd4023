/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** The data source for every scheme: local files directly, http and https through HttpDataSourceFactory. */
public final class CompositeHolder {
    public final Context context;
    public final HttpDataSourceFactory httpFactory;

    public CompositeHolder(Context context, HttpDataSourceFactory httpFactory) {
        this.context = context;
        this.httpFactory = httpFactory;
    }

    public int open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.isFile()) {
                throw new FileNotFoundException(uri.getPath());
            }
            return (int) file.length();
        }
        return httpFactory.open(uri.toString());
    }
}
