/*
 * Draws a series detail page as the content of a Backdrop. The page is one scrolled column with a
 * header (cover, title, season count and metadata, plot, buttons), a row of season chips, a row of
 * episodes for the selected season and a SimilarSeries section. invoke builds every layout node
 * inline with one repeated sequence: read the key hash and local map, materialize the modifier,
 * create or reuse the node, then set measure policy, locals, key hash and modifier. The order and
 * pairing of these composer calls must be kept. Action and row-content objects are remembered and
 * are rebuilt only when an input they capture changes.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;

import app.fluxoplay.tv.R;
import app.tela.player.data.FavEntry;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DetailBackdropContent implements TripleArgFunction {
    /**
     * Shared by the outer column's fill modifier and the remembered FocusScrollHandler, so both
     * work on the same int state.
     */
    public final MutableIntState modifier;
    /**
     * Captured by the FocusScrollHandler with modifier; a different instance makes that handler be
     * rebuilt.
     */
    public final Ig focusRequester;
    public final AccountViewModel actions;
    public final Tracker item;
    public final SeriesDetails details;
    /**
     * The value of selection.k() picks the season in three places: its index in seasons sets the
     * initial chip focus, it is the key into the episodes map, and it keys the episode row's focus
     * state.
     */
    public final EP selection;
    /**
     * Read only to be handed to EpisodeRowContent along with the selected season's list.
     */
    public final List episodes;
    public final Context context;
    /**
     * Captured by both PlayClickAction and EpisodeRowContent.
     */
    public final List watchlist;
    public final String playLabel;
    /**
     * seasonIndex and showTrailer are only forwarded to PlayClickAction; a change in either
     * rebuilds that action.
     */
    public final int seasonIndex;
    public final boolean showTrailer;
    /**
     * Attached to the play button's modifier only.
     */
    public final xr focusRestorer;
    /**
     * When null, neither the Trailer button nor its OpenUrlAction is created.
     */
    public final String trailerUrl;

    public DetailBackdropContent(MutableIntState modifier, Ig focusRequester, AccountViewModel actions, Tracker item, SeriesDetails details, EP selection, List episodes, Context context, List watchlist, String playLabel, int seasonIndex, boolean showTrailer, xr focusRestorer, String trailerUrl) {
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.actions = actions;
        this.item = item;
        this.details = details;
        this.selection = selection;
        this.episodes = episodes;
        this.context = context;
        this.watchlist = watchlist;
        this.playLabel = playLabel;
        this.seasonIndex = seasonIndex;
        this.showTrailer = showTrailer;
        this.focusRestorer = focusRestorer;
        this.trailerUrl = trailerUrl;
    }

    @Override // app.media.TripleArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object hk;
        androidx.compose.foundation.layout.b backdropScope = (androidx.compose.foundation.layout.b) obj;
        ComposerApi composerApi = (ComposerApi) obj2;
        int intValue = ((Number) obj3).intValue();
        gA.U(backdropScope, "$this$Backdrop");
        // The test uses mask 17 (0x11): the body runs unless bit 0x10 is set, bit 0x01 is clear
        // and C() is true, in which case control reaches Q() at the end. For example, 16 with C()
        // true skips, while 17 always composes.
        if ((intValue & 17) != 16 || !((qf) composerApi).C()) {
            ModifierBase modifierBase = ModifierBase.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.a.c;
            MutableIntState scrollState = this.modifier;
            KJ scrolled = TextUnitFactory.fillWith(fillElement, scrollState);
            h5 appState = h5.b;
            o1 alignment = PlayerHelper.NEGATIVE_FRACTION;
            RowPolicy columnPolicy = RowLayoutFactory.rowPolicy(appState, alignment, composerApi, 0);
            qf composer = (qf) composerApi;
            // Every node below repeats this pattern. It reads P and m() before the node, creates
            // the node with nodeFactory when O is true and reuses it otherwise, then sets measure
            // policy, locals, key hash and modifier.
            int keyHash = composer.P;
            uQ localMap = composer.m();
            KJ materialized = fA.O(composerApi, scrolled);
            ComposeCompanion.Companion.getClass();
            Hf nodeFactory = ComposeNodeFactories.constructor;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            JsonHelpers.set(columnPolicy, composerApi, ComposeNodeFactories.setMeasurePolicy);
            JsonHelpers.set(localMap, composerApi, ComposeNodeFactories.setLocalMap);
            // The key hash is written only for a new node or when the stored value differs from
            // keyHash.
            if (composer.O || !gA.M(composer.M(), keyHash)) {
                StringBuilders.updateKeyHash(keyHash, composer, keyHash, ComposeNodeFactories.setKeyHash);
            }
            JsonHelpers.set(materialized, composerApi, ComposeNodeFactories.setModifier);
            KJ topPadded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.f(modifierBase, 1.0f), 0.0f, 24, 0.0f, 0.0f, 13);
            composer.W(-1944272704);
            Ig coroutineScope = this.focusRequester;
            // The non-short-circuit | runs both change checks even when the first is true; the
            // handler is recreated if either input changed or nothing was stored yet.
            boolean changedInstance = composer.h(coroutineScope) | composer.f(scrollState);
            Object rememberedValue = composer.M();
            // Sentinel compared with each M() result in every remember block below; a match means
            // no value has been stored in that slot yet.
            Object obj4 = if_.a;
            if (changedInstance || rememberedValue == obj4) {
                rememberedValue = new FocusScrollHandler(coroutineScope, scrollState, 1);
                composer.g0(rememberedValue);
            }
            Ls focusHandler = (Ls) rememberedValue;
            composer.p(false);
            KJ focusRequester = androidx.compose.ui.focus.a.c(topPadded, focusHandler);
            RowPolicy columnPolicy2 = RowLayoutFactory.rowPolicy(appState, alignment, composerApi, 0);
            int keyHash2 = composer.P;
            uQ localMap2 = composer.m();
            KJ materialized2 = fA.O(composerApi, focusRequester);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            JsonHelpers.set(columnPolicy2, composerApi, ComposeNodeFactories.setMeasurePolicy);
            JsonHelpers.set(localMap2, composerApi, ComposeNodeFactories.setLocalMap);
            if (composer.O || !gA.M(composer.M(), keyHash2)) {
                StringBuilders.updateKeyHash(keyHash2, composer, keyHash2, ComposeNodeFactories.setKeyHash);
            }
            JsonHelpers.set(materialized2, composerApi, ComposeNodeFactories.setModifier);
            // The value 48 is reused as the padded row's horizontal padding and as both the first
            // and third padding values of the season and episode rows.
            float f = 48;
            KJ horizontalPadded = androidx.compose.foundation.layout.a.l(modifierBase, f, 0.0f, 2);
            RowPolicy rowPolicy = RowLayout.columnPolicy(h5.a, PlayerHelper.NEGATIVE_BIAS, composerApi, 48);
            int keyHash3 = composer.P;
            uQ localMap3 = composer.m();
            KJ materialized3 = fA.O(composerApi, horizontalPadded);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            JsonHelpers.set(rowPolicy, composerApi, ComposeNodeFactories.setMeasurePolicy);
            JsonHelpers.set(localMap3, composerApi, ComposeNodeFactories.setLocalMap);
            if (composer.O || !gA.M(composer.M(), keyHash3)) {
                StringBuilders.updateKeyHash(keyHash3, composer, keyHash3, ComposeNodeFactories.setKeyHash);
            }
            JsonHelpers.set(materialized3, composerApi, ComposeNodeFactories.setModifier);
            SeriesDetails seriesDetails = this.details;
            String str = seriesDetails.cover;
            Tracker tracker = this.item;
            // The details' cover wins; the tracker's cover is used only when the details have
            // none.
            String s = str == null ? tracker.cover : str;
            float f2 = 100;
            fA.e(s, seriesDetails.name, f2, composerApi, 384);
            SpacerComposable.Spacer(composerApi, androidx.compose.foundation.layout.a.p(modifierBase, 26));
            KJ widthLimited = androidx.compose.foundation.layout.a.q(modifierBase, 640);
            RowPolicy columnPolicy3 = RowLayoutFactory.rowPolicy(appState, alignment, composerApi, 0);
            int keyHash4 = composer.P;
            uQ localMap4 = composer.m();
            KJ materialized4 = fA.O(composerApi, widthLimited);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            JsonHelpers.set(columnPolicy3, composerApi, ComposeNodeFactories.setMeasurePolicy);
            JsonHelpers.set(localMap4, composerApi, ComposeNodeFactories.setLocalMap);
            if (composer.O || !gA.M(composer.M(), keyHash4)) {
                StringBuilders.updateKeyHash(keyHash4, composer, keyHash4, ComposeNodeFactories.setKeyHash);
            }
            JsonHelpers.set(materialized4, composerApi, ComposeNodeFactories.setModifier);
            // Title drawn at 34sp, bold, in the display font.
            TextComposable.Text(seriesDetails.name, null, Palette.titleText, TextUnitFactory.sp(34), FontWeight.bold, Base64Codec.displayFont, 0L, null, TextUnitFactory.sp(38), 2, false, 2, 0, null, composerApi, 199680, 3126, 119698);
            float f3 = 8;
            SpacerComposable.Spacer(composerApi, androidx.compose.foundation.layout.a.h(modifierBase, f3));
            List list = seriesDetails.seasons;
            int size = list.size();
            Object[] objArr = {Integer.valueOf(list.size())};
            Resources resources = JsonHelpers.resources(composerApi);
            // The season count serves both as the plural quantity and as the only format argument,
            // so 3 seasons selects the resource's form for 3 with 3 substituted into it.
            String plural = resources.getQuantityString(R.plurals.ui_seasons, size, Arrays.copyOf(objArr, 1));
            String str2 = seriesDetails.rating;
            // The star prefix is added only when a rating exists; otherwise the null stays and
            // reaches the filter below.
            if (str2 != null) {
                str2 = "★ ".concat(str2);
            }
            // Release date, season text, rating and genre are passed in that order; only the
            // season text is never null, and the array goes through filterNotNull first.
            fA.h(ArrayHelpers.filterNotNull(new String[]{seriesDetails.releaseDate, plural, str2, seriesDetails.genre}), composerApi, 0);
            composer.W(1836874392);
            String str3 = seriesDetails.plot;
            // The plot and the 10-unit spacer above it are composed only when the plot is
            // non-null.
            if (str3 != null) {
                SpacerComposable.Spacer(composerApi, androidx.compose.foundation.layout.a.h(modifierBase, 10));
                TextComposable.Text(str3, null, Palette.bodyText, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((Typography) composer.k(TypographyLocals.typography)).bodyLarge, composerApi, 0, 3120, 55290);
            }
            composer.p(false);
            float f4 = 14;
            SpacerComposable.Spacer(composerApi, androidx.compose.foundation.layout.a.h(modifierBase, f4));
            // Button row with 14 units between the buttons.
            RowPolicy rowPolicy2 = RowLayout.columnPolicy(new SpacedArrangement(f4), PlayerHelper.NEGATIVE_BIAS, composerApi, 6);
            int keyHash5 = composer.P;
            uQ localMap5 = composer.m();
            KJ materialized5 = fA.O(composerApi, modifierBase);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            JsonHelpers.set(rowPolicy2, composerApi, ComposeNodeFactories.setMeasurePolicy);
            JsonHelpers.set(localMap5, composerApi, ComposeNodeFactories.setLocalMap);
            if (composer.O || !gA.M(composer.M(), keyHash5)) {
                StringBuilders.updateKeyHash(keyHash5, composer, keyHash5, ComposeNodeFactories.setKeyHash);
            }
            JsonHelpers.set(materialized5, composerApi, ComposeNodeFactories.setModifier);
            composer.W(-1233547680);
            Context context = this.context;
            boolean changedInstance2 = composer.h(context);
            List list2 = this.watchlist;
            boolean changedInstance3 = changedInstance2 | composer.h(list2);
            int i = this.seasonIndex;
            boolean changed = composer.d(i) | changedInstance3;
            boolean z = this.showTrailer;
            boolean changed2 = composer.g(z) | changed;
            Object rememberedValue2 = composer.M();
            // PlayClickAction is rebuilt when context, watchlist, seasonIndex or showTrailer
            // change, or when nothing has been stored yet.
            if (changed2 || rememberedValue2 == obj4) {
                hk = new PlayClickAction(context, list2, i, z);
                composer.g0(hk);
            } else {
                hk = rememberedValue2;
            }
            Action action = (Action) hk;
            composer.p(false);
            KJ playModifier = androidx.compose.ui.focus.a.b(modifierBase, this.focusRestorer);
            UiComponents.TextButton(this.playLabel, action, playModifier, false, false, null, composerApi, 0, 56);
            composer.W(-1233543365);
            String str4 = this.trailerUrl;
            if (str4 != null) {
                composer.W(-1413217128);
                boolean changedInstance4 = composer.h(context) | composer.f(str4);
                Object rememberedValue3 = composer.M();
                if (changedInstance4 || rememberedValue3 == obj4) {
                    rememberedValue3 = new OpenUrlAction(context, str4, 1);
                    composer.g0(rememberedValue3);
                }
                Action action2 = (Action) rememberedValue3;
                composer.p(false);
                // The Trailer label is a literal string, unlike the list button's label, which
                // comes from a resource.
                UiComponents.TextButton("Trailer", action2, null, false, false, null, composerApi, 3078, 52);
            }
            composer.p(false);
            FavEntry.Companion.getClass();
            // The entry built from the tracker supplies the key for isFavorite. That check is
            // evaluated twice, here for the label and again for the button's icon.
            FavEntry toSeriesFavEntry = FavEntryFactory.toSeriesFavEntry(tracker);
            boolean isFavorite = AppSettings.isFavorite(toSeriesFavEntry.getKey());
            String listLabel;
            if (isFavorite) {
                composer.W(-1233534013);
                listLabel = StringResolverCompose.string(R.string.ui_in_my_list, composerApi);
            } else {
                composer.W(-1233532604);
                listLabel = StringResolverCompose.string(R.string.ui_add_my_list, composerApi);
            }
            composer.p(false);
            composer.W(-1233530531);
            boolean changedInstance5 = composer.h(context) | composer.f(toSeriesFavEntry);
            Object rememberedValue4 = composer.M();
            if (changedInstance5 || rememberedValue4 == obj4) {
                // ToggleFavoriteAction captures the entry, so it is rebuilt whenever context or
                // the entry changes.
                rememberedValue4 = new ToggleFavoriteAction(context, toSeriesFavEntry, 3);
                composer.g0(rememberedValue4);
            }
            Action action4 = (Action) rememberedValue4;
            composer.p(false);
            UiComponents.TextButton(listLabel, action4, null, false, false, AppSettings.isFavorite(toSeriesFavEntry.getKey()) ? (IconPainter) AppIcons.inListIcon.getValue() : (IconPainter) AppIcons.addIcon.getValue(), composerApi, 3072, 20);
            // These three p(true) calls match the three most recent a0() nodes still open: the
            // button row, the width-limited column and the padded row, closed innermost first. The
            // later two close the focus column and then the outer column.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            SpacerComposable.Spacer(composerApi, androidx.compose.foundation.layout.a.h(modifierBase, 10));
            MutableIntState seasonListState = fE.a(0, composerApi, 3);
            List list3 = details.seasons;
            EP selection = this.selection;
            // The initial season focus is the selected season's position in seasons; indexOf gives
            // -1 when it is absent.
            ItemFocusState seasonFocus = ItemFocus.rememberFocus(seasonListState, list3.indexOf(selection.k()), new Object[0], composerApi, 0, 0);
            KJ seasonRowModifier = ItemFocus.restoreFocus(modifierBase, seasonFocus);
            lP seasonPadding = new lP(f, f3, f, f4);
            SpacedArrangement seasonSpacing = new SpacedArrangement(10);
            composer.W(-1292566131);
            // Season chip content is rebuilt when details, selection or the season focus state
            // change.
            boolean changedInstance6 = composer.h(details) | composer.f(selection) | composer.h(seasonFocus);
            Object seasonContent = composer.M();
            if (changedInstance6 || seasonContent == obj4) {
                seasonContent = new ComposeLambda2(details, 1, seasonFocus, selection);
                composer.g0(seasonContent);
            }
            composer.p(false);
            ResultUtils.lazyRow(seasonRowModifier, seasonListState, seasonPadding, seasonSpacing, null, null, false, (Ls) seasonContent, composerApi, 24576, 232);
            // Episodes come from the map entry for the selected season. A season with no entry
            // falls back to the empty list.
            List list4 = (List) details.episodes.get(selection.k());
            if (list4 == null) {
                list4 = CollectionsKt.emptyList();
            }
            composer.U(-1292520441, selection.k());
            MutableIntState episodeListState = fE.a(0, composerApi, 3);
            composer.p(false);
            // Unlike the season row, episode focus starts at -1 and takes the selected season's
            // k() value as its key.
            ItemFocusState episodeFocus = ItemFocus.rememberFocus(episodeListState, -1, new Object[]{selection.k()}, composerApi, 48, 0);
            KJ episodeRowModifier = ItemFocus.restoreFocus(modifierBase, episodeFocus);
            lP episodePadding = new lP(f, 10, f, 16);
            SpacedArrangement episodeSpacing = new SpacedArrangement(14);
            composer.W(-1292506588);
            boolean changedInstance7 = composer.h(list4);
            List episodes = this.episodes;
            // EpisodeRowContent is rebuilt when any of its six captured inputs changes.
            boolean changedInstance8 = changedInstance7 | composer.h(episodes) | composer.h(episodeFocus) | composer.h(details) | composer.h(context) | composer.h(list2);
            Object episodeContent = composer.M();
            if (changedInstance8 || episodeContent == obj4) {
                episodeContent = new EpisodeRowContent(list4, episodes, episodeFocus, details, context, list2);
                composer.g0(episodeContent);
            }
            composer.p(false);
            ResultUtils.lazyRow(episodeRowModifier, episodeListState, episodePadding, episodeSpacing, null, null, false, (Ls) episodeContent, composerApi, 24576, 232);
            composer.p(true);
            // SimilarSeries comes after the focus column has closed, so it sits directly in the
            // outer column.
            SetupUtils.SimilarSeries(this.actions, this.item, composerApi, 0);
            composer.p(true);
            return UnitObject.INSTANCE;
        }
        ((qf) composerApi).Q();
        return UnitObject.INSTANCE;
    }
}
