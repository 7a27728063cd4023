package app.media;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.tela.player.data.FavEntry;
import app.tela.player.data.WatchEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The main screen's contents: kind 6 is the layout of rail and tab (HomeLayout); kind 7 is the
 * current tab's screen, kept under the tab's name so that each tab keeps its own state. Home and
 * Search have their screens; Live lists the live categories (a card opens its channels); Movies
 * and Series show a shelf per category; Sports the sports channels with what is on now, then the
 * day's events; My List shows the saved films, series and channels; History the watched entries;
 * Settings the settings screen.
 */
public final class HomeTabContent implements BinaryOperation {
    public final Object first;
    public final int kind;
    public final Object second;

    public HomeTabContent(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 6) {
            HomeScreen.HomeLayout((AccountViewModel) first, (xr) second, (jf) composer, 0);
            return UnitObject.INSTANCE;
        }
        if (kind == 8) {
            tabScreen((AccountViewModel) first, (HomeTab) second, (Marker5) composer);
            return UnitObject.INSTANCE;
        }
        AccountViewModel vm = (AccountViewModel) second;
        HomeTab tab = vm.getCurrentSection();
        ((xY) first).e(tab.name(), new HomeTabContent(vm, 8, tab), (Marker5) composer, 0);
        return UnitObject.INSTANCE;
    }

    private static void tabScreen(AccountViewModel vm, HomeTab tab, Marker5 composer) {
        if (tab == HomeTab.Home) {
            HomeContent2.HomeRows(vm, (jf) composer, 0);
        } else if (tab == HomeTab.Search) {
            PlaybackUtils.showSearchScreen(vm, composer, 0);
        } else if (tab == HomeTab.Settings) {
            SettingsScreen.Settings(vm, composer);
        } else if (tab == HomeTab.Live || tab == HomeTab.Movies || tab == HomeTab.Series) {
            categoryTab(vm, tab, composer);
        } else if (tab == HomeTab.Sports) {
            AsyncValue state = Effects.rememberAsync(new Object[] {"sports"}, cont -> ContentRepository2.INSTANCE.loadSports((Continuation) cont), composer).state;
            if (state instanceof AsyncSuccess) {
                ContentRepository2.Sports sports = (ContentRepository2.Sports) ((AsyncSuccess) state).value;
                ItemFocusState focus = ItemFocus.rememberFocus(fE.a(0, composer, 3), 0, new Object[0], composer, 0, 0);
                SportsShelfContent channels = new SportsShelfContent(sports.channels, 260L, context(composer), 2);
                SportsShelfContent events = new SportsShelfContent(sports.events, 260L, context(composer), 1);
                ResultUtils.LazyColumn(null, null, null, null, null, null, false, (Ls) scope -> {
                    channels.invoke(scope, focus);
                    return events.invoke(scope, focus);
                }, composer, 0);
            }
        } else if (tab == HomeTab.MyList) {
            myList(vm, composer);
        } else if (tab == HomeTab.History) {
            List<WatchEntry> watched = new ArrayList<>(AppSettings.watchHistory);
            rows(Collections.singletonList(watched), (list, i, c) -> new GridItemLambda(watched, null, context(c), 0).invokeWith(null, i, c, 0), composer);
        }
    }

    /** One tab's categories: Live as category cards, Movies and Series as a shelf per category. */
    @SuppressWarnings("unchecked")
    private static void categoryTab(AccountViewModel vm, HomeTab tab, Marker5 composer) {
        ContentSource session = AccountSession.currentSession;
        if (session == null) {
            return;
        }
        AsyncValue state = Effects.rememberAsync(new Object[] {"categories", tab}, cont -> tab == HomeTab.Live ? session.getLiveCategories((Continuation) cont)
                : tab == HomeTab.Movies ? session.getVodCategories((Continuation) cont) : session.getSeriesCategories((Continuation) cont), composer).state;
        if (!(state instanceof AsyncSuccess)) {
            UiComponents.ProgressSpinner(ModifierCompanion.INSTANCE, (UiComposer) composer, 0);
            return;
        }
        List<Category> categories = (List<Category>) ((AsyncSuccess) state).value;
        if (tab == HomeTab.Live) {
            ArrayList<Category> cards = CategoryFilter.liveCategories((String) vm.searchQuery$delegate.getValue(), categories);
            ItemFocusState focus = ItemFocus.rememberFocus(fE.a(0, composer, 3), 0, new Object[0], composer, 0, 0);
            Object selected = vm.paging.first;
            Action onSelect = () -> UnitObject.INSTANCE;
            EpisodeRowLambda card = new EpisodeRowLambda(cards, vm, focus, selected == null ? null : selected.toString(), onSelect, context(composer));
            rows(Collections.singletonList(cards), (list, i, c) -> card.invokeWith(null, i, c, 0), composer);
        } else {
            rows(categories, (category, i, c) -> {
                if (tab == HomeTab.Movies) {
                    HomeContent2.VodRow(vm, (Category) category, (jf) c, 0);
                } else {
                    HomeContent2.SeriesRow(vm, (Category) category, (jf) c, 0);
                }
                return UnitObject.INSTANCE;
            }, composer);
        }
    }

    /** My List: the saved films and series as posters, the saved channels as wide cards. */
    private static void myList(AccountViewModel vm, Marker5 composer) {
        Context context = context(composer);
        List<Object> saved = new ArrayList<>();
        for (FavEntry entry : AppSettings.INSTANCE.getFavorites()) {
            saved.add("movie".equals(entry.getType()) ? entry.toVod() : "series".equals(entry.getType()) ? entry.toSeries() : entry.toLive());
        }
        FavoriteEntryContent movie = new FavoriteEntryContent(0, context, vm);
        FavoriteEntryContent series = new FavoriteEntryContent(1, context, vm);
        ItemCallbacks callbacks = new ItemCallbacks(context);
        rows(Collections.singletonList(saved), (list, i, c) -> {
            Object item = saved.get(i);
            if (item instanceof Session2) {
                movie.invokeWith(item, "mylist", c, 0);
            } else if (item instanceof Tracker) {
                series.invokeWith(item, "mylist", c, 0);
            } else {
                Channel channel = (Channel) item;
                UiComponents.WideCard(channel.name, null, channel.logo, callbacks.play(Collections.singletonList(channel), 0, "__fav__", null), ModifierCompanion.INSTANCE, 260,
                        null, false, false, true, callbacks.toggleFavorite(channel), null, (UiComposer) c, 0, 0);
            }
            return UnitObject.INSTANCE;
        }, composer);
    }

    /** An item of a tab's list: the row's value, the item's index, the composer. */
    private interface RowItem {
        Object draw(Object row, int index, Object composer);
    }

    /**
     * A column of rows: a row that is a list shows its items in order (each item gets the list and
     * its index), any other row is one item.
     */
    private static void rows(List<?> rows, RowItem item, Marker5 composer) {
        Ls content = scope -> {
            for (Object row : rows) {
                int count = row instanceof List ? ((List<?>) row).size() : 1;
                ((LazyListScope) scope).items(count, null, null, new Je(-1091073711, (FourArgFunction) (s, i, c, f) -> item.draw(row, (Integer) i, c), true));
            }
            return UnitObject.INSTANCE;
        };
        ResultUtils.LazyColumn(null, null, null, null, null, null, false, content, composer, 0);
    }

    private static Context context(Object composer) {
        return (Context) ((ComposerImpl) composer).consume(AndroidCompositionLocals_androidKt.b);
    }
}
