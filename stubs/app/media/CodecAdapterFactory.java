/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import android.content.Context;

public final class CodecAdapterFactory {
    public final Context context;
    public final int mode;

    public CodecAdapterFactory(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
