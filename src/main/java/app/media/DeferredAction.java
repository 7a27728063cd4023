/*
 * Defers one of two composable calls until it is invoked with a composer. Kind 0 renders
 * PlaybackHolder content through PlaybackHelpers.playbackContent, and every other kind renders a
 * SportsChannelKey card through JobFactory.channelCard. Both branches pass the stored colour,
 * callback, modifier and spacing together with JobFactory.changed(9).
 */
package app.media;

public final class DeferredAction implements BinaryOperation {
    public final int kind;
    /**
     * invoke casts this per kind, so it must be a PlaybackHolder for kind 0 and a SportsChannelKey
     * otherwise, or a ClassCastException results.
     */
    public final Object content;
    public final long color;
    public final Action callback;
    public final KJ modifier;
    public final float spacing;

    public DeferredAction(Object obj, long j, Action action, KJ modifier, float f, int i, int i2) {
        this.kind = i2;
        this.content = obj;
        this.color = j;
        this.callback = action;
        this.modifier = modifier;
        this.spacing = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerApi composerApi = (ComposerApi) obj;
                ((Integer) obj2).intValue();
                int iChanged = JobFactory.changed(9);
                PlaybackHelpers.playbackContent((PlaybackHolder) this.content, this.color, this.callback, this.modifier, this.spacing, composerApi, iChanged);
                return UnitObject.INSTANCE;
            default:
                ComposerApi composerApi2 = (ComposerApi) obj;
                ((Integer) obj2).intValue();
                int iChanged2 = JobFactory.changed(9);
                JobFactory.channelCard((SportsChannelKey) this.content, this.color, this.callback, this.modifier, this.spacing, composerApi2, iChanged2);
                return UnitObject.INSTANCE;
        }
    }
}
