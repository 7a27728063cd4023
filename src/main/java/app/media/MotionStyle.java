/*
 * Draws the chips of one settings row, chosen by kind, as FilterChips whose labels come from
 * string resources. Kinds 0 and 1 give each boolean setting one chip that flips it. Kinds 2 and 3
 * give two chips that act as a choice between two values. A click only writes the setting, and
 * each chip's selected state is the value read during this composition.
 */
package app.media;

import app.fluxoplay.tv.R;

/**
 * The chip rows of the settings screen, one per kind: the home shelves (STYLE_F), the live TV
 * guide and logos (STYLE_G), grouping a channel's variants (STYLE_I) and the variant quality
 * preferred (STYLE_J). A chip shows its setting's state and a click changes it.
 */
public final class MotionStyle implements TripleArgFunction {
    public static final MotionStyle STYLE_F = new MotionStyle(0);
    public static final MotionStyle STYLE_G = new MotionStyle(1);
    public static final MotionStyle STYLE_I = new MotionStyle(2);
    public static final MotionStyle STYLE_J = new MotionStyle(3);

    public final int kind;

    public MotionStyle(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Marker5 composer = (Marker5) composerArg;
        AppSettings settings = AppSettings.INSTANCE;
        // The scope and flag arguments are not read, and any kind above 2 takes the default
        // branch.
        switch (kind) {
            case 0:
                toggle(R.string.set_home_live, AppSettings.showLiveRow, composer);
                toggle(R.string.set_home_live_today, AppSettings.showLiveToday, composer);
                toggle(R.string.set_home_because, AppSettings.showBecause, composer);
                toggle(R.string.set_home_hero_zoom, AppSettings.heroZoomEnabled, composer);
                toggle(R.string.set_tmdb, AppSettings.tmdbRowsEnabled, composer);
                break;
            case 1:
                toggle(R.string.set_show_guide, settings.getShowEpg(), composer);
                toggle(R.string.set_show_logos, settings.getShowLogos(), composer);
                break;
            case 2: {
                ObservableValue<Boolean> grouping = settings.getAutoplayNext();
                chip(R.string.set_on, grouping.getValue(), () -> grouping.setValue(true), composer);
                chip(R.string.set_off, !grouping.getValue(), () -> grouping.setValue(false), composer);
                break;
            }
            default: {
                // A null value or any value other than "light" counts as best, so the best chip is
                // then the selected one.
                boolean light = "light".equals(AppSettings.variantQuality.getValue());
                chip(R.string.set_quality_best, !light, () -> settings.setVariantQuality("best"), composer);
                chip(R.string.set_quality_light, light, () -> settings.setVariantQuality("light"), composer);
                break;
            }
        }
        return UnitObject.INSTANCE;
    }

    private static void toggle(int label, ObservableValue<Boolean> setting, Marker5 composer) {
        // The value is read once here, so the click writes the opposite of what was shown. A chip
        // drawn on stores false.
        boolean on = setting.getValue();
        chip(label, on, () -> setting.setValue(!on), composer);
    }

    private static void chip(int label, boolean selected, Runnable onClick, Marker5 composer) {
        // The Runnable is wrapped as an Action that returns Unit, the form that FilterChip takes
        // for its click.
        AppUtils.FilterChip(StringResolverCompose.stringResource(label, composer), selected, null, (Action) () -> {
            onClick.run();
            return UnitObject.INSTANCE;
        }, composer, 0, 4);
    }
}
