/*
 * Composable body that draws one poster card for a movie (mode 0) or a series (any other mode) in
 * a category row. Each branch first checks whether its item or category id changed and skips when
 * recomposition allows. It then builds a row key, a favorite entry and a rating label, remembers
 * its open and toggle-favorite actions in the composer, and hands them to PosterCard. The movie
 * branch also shows watch progress, and the series branch passes none.
 */
package app.media;

import android.content.Context;

import app.tela.player.data.FavEntry;
import app.tela.player.data.WatchEntry;

public final class FavoriteEntryContent implements FourArgFunction {

    /**
     * 0 selects the movie branch; every other value draws a series card.
     */
    public final int mode;
    public final AccountViewModel viewModel;
    public final Context context;

    public FavoriteEntryContent(int mode, Context context, AccountViewModel viewModel) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invokeWith(Object obj, Object obj2, Object obj3, Object obj4) {
        UnitObject unit = UnitObject.INSTANCE;
        Context context = this.context;
        EmptyMarker empty = ComposerSentinels.EMPTY;
        AccountViewModel viewModel = this.viewModel;
        ModifierBase modifier = ModifierBase.INSTANCE;
        switch (this.mode) {
            case 0: {
                Session2 v = (Session2) obj;
                String catId = (String) obj2;
                ComposerApi composerApi = (ComposerApi) obj3;
                int intValue = ((Number) obj4).intValue();
                Checks.checkParam(v, "v");
                Checks.checkParam(catId, "catId");
                int flags;
                // When the caller left an argument's bits unset, the composer decides them: the
                // item gets 4 if it changed and 2 if not, and the category id gets 32 or 16 the
                // same way.
                if ((intValue & 6) == 0) {
                    flags = intValue | (((Composer) composerApi).changed(v) ? 4 : 2);
                } else {
                    flags = intValue;
                }
                if ((intValue & 48) == 0) {
                    flags |= ((Composer) composerApi).changed(catId) ? 32 : 16;
                }
                // skip when neither argument changed
                if ((flags & 147) == 146) {
                    Composer composer = (Composer) composerApi;
                    // The card is skipped only when the composer allows skipping; otherwise it is
                    // drawn again.
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                String str = v.id;
                // The key joins type, category and id, so category 12 and id 345 give
                // movies:12:345; both the card modifier and the open action use it.
                String key = "movies:" + catId + ":" + str;
                FavEntry.Companion companion = FavEntry.Companion;
                FavEntry favEntry = FavEntryFactory.toMovieFavEntry(v);
                String str2 = v.rating;
                if (str2 != null) {
                    // A present rating is shown behind a star prefix; a missing rating stays null.
                    str2 = "★ ".concat(str2);
                }
                AppSettings appSettings = AppSettings.INSTANCE;
                Checks.checkParam(str, "id");
                // Progress is shown only for a watch entry under movie:id that can resume; every
                // other case passes null.
                WatchEntry findWatchEntry = AppSettings.findWatchEntry("movie:".concat(str));
                Float valueOf;
                if (findWatchEntry != null) {
                    if (!findWatchEntry.getCanResume()) {
                        findWatchEntry = null;
                    }
                    if (findWatchEntry != null) {
                        valueOf = findWatchEntry.getProgress();
                    } else {
                        valueOf = null;
                    }
                } else {
                    valueOf = null;
                }
                boolean isFavorite = AppSettings.isFavorite(favEntry.getKey());
                UiModifier cardModifier = AppUtils.ctl(modifier, viewModel, key, composerApi, 6);
                Composer composer = (Composer) composerApi;
                composer.startReplaceGroup(1023335836);
                // The open action is rebuilt only when the view model, the item (flagged 4 within
                // mask 14) or the key changed, or when nothing is stored yet; otherwise the
                // remembered instance is reused across recompositions.
                boolean openChanged = composer.changedInstance(viewModel) | (flags & 14) == 4 | composer.changed(key);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == empty) {
                    openAction = new LambdaTask(viewModel, 0, v, key);
                    composer.updateRememberedValue(openAction);
                }
                Action onOpen = (Action) openAction;
                composer.endReplaceGroup(false);
                composer.startReplaceGroup(1023331165);
                // The toggle action is rebuilt only when the context or the favorite entry
                // changed, or when nothing is stored yet.
                boolean toggleChanged = composer.changedInstance(context) | composer.changed(favEntry);
                Object toggleAction = composer.rememberedValue();
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new ToggleFavoriteAction(context, favEntry, 0);
                    composer.updateRememberedValue(toggleAction);
                }
                Action onToggleFavorite = (Action) toggleAction;
                composer.endReplaceGroup(false);
                UiComponents.PosterCard(v.name, v.cover, onOpen, cardModifier, Float.NaN, str2, valueOf, isFavorite, onToggleFavorite, composer, 24576, 128);
                return unit;
            }
            default: {
                Tracker s = (Tracker) obj;
                String catId2 = (String) obj2;
                ComposerApi composerApi2 = (ComposerApi) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Checks.checkParam(s, "s");
                Checks.checkParam(catId2, "catId");
                int flags2;
                if ((intValue2 & 6) == 0) {
                    flags2 = intValue2 | (((Composer) composerApi2).changed(s) ? 4 : 2);
                } else {
                    flags2 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags2 |= ((Composer) composerApi2).changed(catId2) ? 32 : 16;
                }
                if ((flags2 & 147) == 146) {
                    Composer composer2 = (Composer) composerApi2;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Series keys use the series: prefix, for example series:12:345.
                String sb = "series:" + catId2 + ":" + s.id;
                FavEntry.Companion companion3 = FavEntry.Companion;
                FavEntry favEntry2 = FavEntryFactory.toSeriesFavEntry(s);
                String str3 = s.rating;
                if (str3 != null) {
                    str3 = "★ ".concat(str3);
                }
                AppSettings appSettings2 = AppSettings.INSTANCE;
                boolean isFavorite2 = AppSettings.isFavorite(favEntry2.getKey());
                UiModifier cardModifier2 = AppUtils.ctl(modifier, viewModel, sb, composerApi2, 6);
                Composer composer2 = (Composer) composerApi2;
                composer2.startReplaceGroup(774783695);
                boolean openChanged2 = composer2.changedInstance(viewModel) | (flags2 & 14) == 4 | composer2.changed(sb);
                Object openAction2 = composer2.rememberedValue();
                if (openChanged2 || openAction2 == empty) {
                    openAction2 = new LambdaTask(viewModel, 1, s, sb);
                    composer2.updateRememberedValue(openAction2);
                }
                Action onOpen2 = (Action) openAction2;
                composer2.endReplaceGroup(false);
                composer2.startReplaceGroup(774779025);
                boolean toggleChanged2 = composer2.changedInstance(context) | composer2.changed(favEntry2);
                Object toggleAction2 = composer2.rememberedValue();
                if (toggleChanged2 || toggleAction2 == empty) {
                    toggleAction2 = new ToggleFavoriteAction(context, favEntry2, 1);
                    composer2.updateRememberedValue(toggleAction2);
                }
                Action onToggleFavorite2 = (Action) toggleAction2;
                composer2.endReplaceGroup(false);
                // Series cards always pass null progress.
                UiComponents.PosterCard(s.name, s.cover, onOpen2, cardModifier2, Float.NaN, str3, null, isFavorite2, onToggleFavorite2, composer2, 24576, 192);
                return unit;
            }
        }
    }
}
