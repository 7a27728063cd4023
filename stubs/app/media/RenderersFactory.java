/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import android.content.Context;

public final class RenderersFactory {
    public Context context;
    public CodecAdapterFactory codecAdapterFactory;
    public boolean enableDecoderFallback;
}
