/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import android.content.Context;

public final class PlayerBuilder {
    public final Context context;
    public final RenderersFactory renderersFactory;
    public BufferLoadControl loadControl;
    public FactorySupplier mediaSourceFactorySupplier;
    public long seekBackIncrementMs;
    public long seekForwardIncrementMs;
    public boolean buildCalled;

    public PlayerBuilder(Context context, RenderersFactory renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }

    public void setLoadControl(BufferLoadControl loadControl) {
        Closeables.checkState(!buildCalled);
        this.loadControl = loadControl;
    }
}
