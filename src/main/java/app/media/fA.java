/*
 * Composable screens for film and series details, plus small pieces they use: a dialog box closed
 * by BACK, a facts line and a header. i and k read the current session and draw nothing without
 * one. Each keeps an attempt counter and starts an async load keyed on kind, id and attempt. On
 * success they draw the page; otherwise loadState shows a spinner or an error whose retry raises
 * the attempt, which restarts the load.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.fluxoplay.tv.R;
import app.tela.player.data.FavEntry;
import app.tela.player.data.WatchEntry;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

/** Modifier materializing, context joining, drawable direction, app strings and detail-screen parts. */
public final class fA {
    /** The app's DNS resolver, once the HTTP client that uses it is built. */
    public static volatile MultiProviderDns z;

    private fA() {
    }

    /** The modifier with its composed parts resolved for this composition. */
    public static KJ O(Marker5 composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static CoroutineContext S(CoroutineContext a, CoroutineContext b) {
        // In plus, elements of b replace elements of a that have the same key.
        return a.plus(b);
    }

    public static boolean Z(Drawable drawable, int layoutDirection) {
        // The platform returns true only when the direction change means the drawable must be
        // redrawn.
        return drawable.setLayoutDirection(layoutDirection);
    }

    public static String g0(int id, Object... args) {
        return AppUtils.getString(id, args);
    }

    /** The header artwork of a detail screen, of the given height. */
    public static void e(String imageUrl, String title, float height, Marker5 composer, int changed) {
        RemoteImage.show(imageUrl, title, androidx.compose.foundation.layout.a.h(ModifierCompanion.INSTANCE, height), null, composer, 0);
    }

    /** The facts line of a detail screen: its parts joined by dots. */
    public static void h(List<String> parts, Marker5 composer, int changed) {
        // Example: ["2021", "1h 50m"] becomes "2021 • 1h 50m". An empty list gives empty text.
        TextComposable.Text(String.join(" \u2022 ", parts), null, Palette.secondaryText, TextUnitFactory.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
    }

    /** Dialog(onDismissRequest, properties, content): the content over the screen; BACK dismisses it. */
    public static void f(Object onDismiss, Object properties, Object content, Marker5 composer, int changed) {
        // BACK is consumed on both down and up, so neither event reaches other handlers.
        // Dismissing only on up means one press dismisses once.
        Function1<Object, Boolean> back = event -> {
            KeyEvent key = (KeyEvent) event;
            if (key.getKeyCode() != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (key.getAction() == KeyEvent.ACTION_UP) {
                ContentLambda.call0(onDismiss);
            }
            return true;
        };
        // The key handler goes on the node's modifier, so it sees keys while focus is inside the
        // content.
        AppUtils.node(composer, ModifierCompanion.INSTANCE.then(new ModifierElement(ModifierElement.KEY, back)),
                () -> ContentLambda.callN(content, composer, 0));
    }

    /**
     * The film details screen: once the film's details are loaded, its artwork, title, facts and
     * plot, and the buttons to watch it (from where it was left), add it to My List or take it out,
     * and see its trailer. While loading a spinner shows; a failure offers a retry.
     */
    public static void i(AccountViewModel vm, Session2 movie, Marker5 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // Returning before startReplaceGroup keeps the group calls paired: nothing is opened, so
        // nothing needs closing.
        ContentSource session = AccountSession.currentSession;
        if (session == null) {
            return;
        }
        // The group key differs from k's, so the film and series screens never share group state.
        c.startReplaceGroup(-1734001);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        // Saved across recomposition. Raising it changes the load key below.
        MutableIntState attempt = rememberAttempt(c);
        // Any change of film id or attempt restarts the load. For example, a retry that moves
        // attempt from 0 to 1 fetches again.
        AsyncValue state = Effects.rememberAsync(new Object[] {"movie", movie.id, attempt.getIntValue()},
                cont -> new DelayedRunner(session, movie, 0).run((Continuation) cont), c).state;
        if (state instanceof AsyncSuccess) {
            MovieInfo info = (MovieInfo) ((AsyncSuccess) state).value;
            xr playFocus = (xr) SetupUtils.rememberSaveable(new Object[0], null, xr::new, c, 0, 0);
            header(info.backdrop != null ? info.backdrop : info.cover, info.name, c);
            // A rating of "7.4" shows as "★ 7.4". A null or empty rating is left out.
            String rating = info.rating == null || info.rating.isEmpty() ? null : "\u2605 " + info.rating;
            // Missing facts drop out before joining. With no release date, the line reads like "1h
            // 50m • ★ 7.4 • Drama".
            h(ArrayHelpers.filterNotNull(new String[] {info.releaseDate, info.duration, rating, info.genre}), c, 0);
            plot(info.plot, c);
            AppUtils.node(c, ModifierCompanion.INSTANCE, () -> {
                Action watch = () -> {
                    PlayerLauncher.INSTANCE.playMovie(context, info, false);
                    return UnitObject.INSTANCE;
                };
                // playFocus is attached to Watch here, before requestFocusIfNeeded runs below.
                UiComponents.TextButton(StringResolverCompose.stringResource(R.string.ui_watch, c), watch, androidx.compose.ui.focus.a.b(ModifierCompanion.INSTANCE, playFocus), false, false, null, (UiComposer) c, 0, 0);
                myListButton(context, FavEntryFactory.toMovieFavEntry(movie), c);
                trailerButton(context, info.trailerUrl, c);
            });
            AppUtils.requestFocusIfNeeded(playFocus, false, null, c, 0, 0);
        } else {
            // Both the loading and failed states land here.
            loadState(state, attempt, c);
        }
        // Runs on both branches, pairing with startReplaceGroup.
        c.endReplaceGroup();
    }

    /**
     * The series details screen: once the series' details are loaded, its page (header, watch, My
     * List and trailer buttons, season tabs, the selected season's episodes, similar series). Watch
     * continues the last episode left unfinished, else starts the first. While loading a spinner
     * shows; a failure offers a retry.
     */
    public static void k(AccountViewModel vm, Tracker series, Marker5 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        ContentSource session = AccountSession.currentSession;
        if (session == null) {
            return;
        }
        c.startReplaceGroup(-1734002);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        MutableIntState attempt = rememberAttempt(c);
        AsyncValue state = Effects.rememberAsync(new Object[] {"series", series.id, attempt.getIntValue()},
                cont -> session.getSeriesInfo(series, (Continuation) cont), c).state;
        if (state instanceof AsyncSuccess) {
            SeriesDetails details = (SeriesDetails) ((AsyncSuccess) state).value;
            // Episodes are flattened in the order of details.seasons. A season with no entry in
            // the map adds nothing.
            List<Episode> episodes = new ArrayList<>();
            for (Integer season : details.seasons) {
                List<Episode> ofSeason = details.episodes.get(season);
                if (ofSeason != null) {
                    episodes.addAll(ofSeason);
                }
            }
            List<WatchEntryHolder> playItems = new ArrayList<>();
            // Defaults to index 0, the first episode, when nothing can be resumed.
            int resume = 0;
            long latest = -1;
            for (Episode e : episodes) {
                WatchEntry saved = AppSettings.findWatchEntry("episode:" + e.id);
                // The strict > keeps the earlier episode on a tie. latest starts at -1, so an
                // updatedAt of 0 still counts. Example: resumable saves at index 2 (updatedAt 100)
                // and index 5 (updatedAt 300) give resume = 5.
                if (saved != null && saved.getCanResume() && saved.getUpdatedAt() > latest) {
                    latest = saved.getUpdatedAt();
                    resume = playItems.size();
                }
                String ext = e.extension != null ? e.extension : "mp4";
                // Position and duration come from the saved entry, or 0 when there is none.
                WatchEntry entry = new WatchEntry("episode:" + e.id, "episode", e.id, e.title, details.name, e.icon != null ? e.icon : details.cover,
                        e.number, null, ext, saved != null ? saved.getPositionMs() : 0L, saved != null ? saved.getDurationMs() : 0L, 0L, e.plot,
                        details.releaseDate, details.categoryId, series.id, details.name, e.season, e.number, details.tmdbId);
                // When the episode has no address, the session builds a URL from its id and
                // extension. fallbackAddress becomes the holder's other-format URL.
                playItems.add(new WatchEntryHolder(entry, e.address != null ? e.address : session.getSeriesUrl(e.id, ext), e.fallbackAddress));
            }
            int firstSeason = details.seasons.isEmpty() ? 0 : details.seasons.get(0);
            // resume always indexes a real episode when the list is non-empty. With no episodes,
            // the first listed season is used, or 0 when none is listed.
            int startSeason = episodes.isEmpty() ? firstSeason : episodes.get(resume).season;
            // Keyed on details, so newly loaded details reset the selected season tab to the
            // resume episode's season.
            MutableIntState selection = (MutableIntState) SetupUtils.rememberSaveable(new Object[] {details}, null, () -> new MutableIntState(startSeason), c, 0, 0);
            MutableIntState scroll = TextUnitFactory.rememberScrollState(c);
            Ig scope = (Ig) SetupUtils.rememberSaveable(new Object[0], null, () -> new Ig(kotlinx.coroutines.Dispatchers.getMain()), c, 0, 0);
            xr playFocus = (xr) SetupUtils.rememberSaveable(new Object[0], null, xr::new, c, 0, 0);
            // An empty trailer URL is treated like none.
            String trailer = details.trailerUrl == null || details.trailerUrl.isEmpty() ? null : details.trailerUrl;
            String backdrop = details.backdrop != null ? details.backdrop : details.cover;
            // Composed before the page content.
            RemoteImage.show(backdrop, null, androidx.compose.foundation.layout.a.c, null, c, 0);
            new DetailBackdropContent(scroll, scope, vm, series, details, selection, episodes, context, playItems,
                    StringResolverCompose.stringResource(R.string.ui_watch, c), resume, false, playFocus, trailer)
                    .invoke(androidx.compose.foundation.layout.b.a, c, 0);
            AppUtils.requestFocusIfNeeded(playFocus, false, null, c, 0, 0);
        } else {
            loadState(state, attempt, c);
        }
        c.endReplaceGroup();
    }

    private static MutableIntState rememberAttempt(ComposerImpl c) {
        return (MutableIntState) SetupUtils.rememberSaveable(new Object[0], null, () -> new MutableIntState(0), c, 0, 0);
    }

    /** A detail screen while its load runs (a spinner) or after it failed (the error, with a retry). */
    private static void loadState(AsyncValue state, MutableIntState attempt, ComposerImpl c) {
        // LOADING is compared by identity. Any other non-success state is shown as a failure.
        if (state == AsyncValue.LOADING) {
            UiComponents.ProgressSpinner(ModifierCompanion.INSTANCE, (UiComposer) c, 0);
            return;
        }
        Action retry = () -> {
            // attempt is part of the load key, so this bump restarts the load.
            attempt.setIntValue(attempt.getIntValue() + 1);
            return UnitObject.INSTANCE;
        };
        UiComponents.ErrorView(StringResolverCompose.stringResource(R.string.ui_load_failed, c), retry, ModifierCompanion.INSTANCE, (UiComposer) c, 0);
    }

    private static void header(String imageUrl, String title, ComposerImpl c) {
        e(imageUrl, title, 100, c, 384);
        TextComposable.Text(title, null, Palette.titleText, TextUnitFactory.sp(34), FontWeight.bold, Base64Codec.displayFont, 0L, null, TextUnitFactory.sp(38), 2, false, 2, 0, null, c, 0, 0, 0);
    }

    private static void plot(String plot, ComposerImpl c) {
        // Only a null plot is skipped; an empty one still composes a Text.
        if (plot != null) {
            TextComposable.Text(plot, null, Palette.bodyText, 0L, null, null, 0L, null, 0L, 2, false, 4, 0, null, c, 0, 0, 0);
        }
    }

    private static void myListButton(Context context, FavEntry entry, ComposerImpl c) {
        // Read on each composition, so the label and icon follow the current list state.
        boolean inList = AppSettings.isFavorite(entry.getKey());
        String label = StringResolverCompose.stringResource(inList ? R.string.ui_in_my_list : R.string.ui_add_my_list, c);
        IconPainter icon = (IconPainter) (inList ? AppIcons.inListIcon : AppIcons.addIcon).getValue();
        UiComponents.TextButton(label, new ToggleFavoriteAction(context, entry, 3), ModifierCompanion.INSTANCE, false, false, icon, (UiComposer) c, 0, 0);
    }

    private static void trailerButton(Context context, String videoId, ComposerImpl c) {
        // A null or empty trailer id shows no button. The label is fixed text, not a string
        // resource.
        if (videoId != null && !videoId.isEmpty()) {
            UiComponents.TextButton("Trailer", new OpenUrlAction(context, videoId, 1), ModifierCompanion.INSTANCE, false, false, null, (UiComposer) c, 0, 0);
        }
    }

    /** A box around content: one node carrying the modifier, the content composed inside it. */
    public static void m(KJ modifier, Object content, Marker5 composer, int changed) {
        // (changed >> 3) & 14 moves the flags of the second parameter into the first parameter's
        // slot for the content. Example: changed = 48 gives 48 >> 3 = 6, and 6 & 14 = 6.
        AppUtils.node(composer, modifier, () -> ContentLambda.callN(content, composer, (changed >> 3) & 14));
    }
}
