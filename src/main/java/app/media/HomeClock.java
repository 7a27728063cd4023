package app.media;

/**
 * The home screen's clock: a tick count and the time now, both set again each minute.
 */
public final class HomeClock {
    private HomeClock() {
    }

    public static ClockState rememberClock(Marker5 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(-1286210);
        Object clock = c.rememberedValue();
        if (clock == ComposerImpl.EMPTY) {
            clock = new ClockState();
            c.updateRememberedValue(clock);
        }
        c.endReplaceGroup();
        ClockState state = (ClockState) clock;
        ComposeEffects.launched(c, new Object[]{state}, new ClockTickEffect(state.nowState, null));
        return state;
    }
}
