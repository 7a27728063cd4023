package app.media;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The live channels screen (Closeables.Screen): the channels of one category ("__fav__" My List,
 * "__all__" every channel, "__search__" the search), under its title, each with its number, name
 * and guide; a click plays the list from that channel. Digits typed make a channel number, looked
 * up after a pause (ChannelNumberLookup); the channel found plays, and is focused in the list
 * (ChannelSwitchJob).
 */
final class LiveChannelsScreen {
    private LiveChannelsScreen() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void show(AccountViewModel vm, String categoryId, String title, Marker5 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        ContentSource session = AccountSession.currentSession;
        if (session == null) {
            return;
        }
        c.startReplaceGroup(-1734003);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        Object[] slots = (Object[]) SetupUtils.rememberSaveable(new Object[] {categoryId}, null,
                () -> new Object[] {new ObservableValue<>(null), new ObservableValue<>(""), new ObservableValue<>(null), new ObservableValue<>(null), new ContentStore(session), new ListState(0, 0), new int[1]}, c, 0, 0);
        MutableState channelsState = (MutableState) slots[0];
        MutableState query = (MutableState) slots[1];
        MutableState selectedChannel = (MutableState) slots[2];
        MutableState selectedCategory = (MutableState) slots[3];
        ContentStore store = (ContentStore) slots[4];
        ListState listState = (ListState) slots[5];
        int[] presses = (int[]) slots[6];
        AsyncResult loaded = Effects.rememberAsync(new Object[] {"live", categoryId},
                cont -> new ContentListLoader(vm, session).loadLiveChannels(categoryId, (Continuation) cont), c);
        AsyncValue state = loaded.state;
        List<Channel> channels = state instanceof AsyncSuccess ? (List<Channel>) ((AsyncSuccess) state).value : Collections.emptyList();
        if (state instanceof AsyncSuccess && !(channelsState.getValue() instanceof ChannelList)) {
            channelsState.setValue(new ChannelList(channels));
        }
        String typed = (String) query.getValue();
        // Keyed on the digits pressed, not on the query: the lookup clears the query before it
        // loads the other categories' channels, and that must not cancel it.
        Effects.launchedEffect(presses[0], c, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> new ChannelNumberLookup(channelsState, vm, categoryId, title, context, query, session,
                hiddenCategories(vm), selectedChannel, selectedCategory).lookup((Continuation) cont));
        ObjectPair picked = (ObjectPair) selectedCategory.getValue();
        // A channel found by number is scrolled to and focused in the list once it is loaded.
        Effects.launchedEffect2(state, picked, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> ChannelSwitchJobKt.runChannelSwitch(loaded, vm, selectedCategory, listState, (Continuation) cont), c);
        Effects.launchedEffect(picked, c, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> {
            Channel match = (Channel) selectedChannel.getValue();
            if (picked != null && match != null) {
                int index = Math.max(0, vm.items.indexOf(match));
                PlayerLauncher.INSTANCE.playChannels(context, vm.items, index, (String) vm.paging.first, (String) vm.paging.second);
            }
            return kotlin.Unit.INSTANCE;
        });
        Function1<Object, Boolean> digits = event -> {
            KeyEvent key = (KeyEvent) event;
            int code = key.getKeyCode();
            if (code < KeyEvent.KEYCODE_0 || code > KeyEvent.KEYCODE_9) {
                return false;
            }
            if (key.getAction() == KeyEvent.ACTION_DOWN) {
                presses[0]++;
                query.setValue(query.getValue() + String.valueOf(code - KeyEvent.KEYCODE_0));
            }
            return true;
        };
        AppUtils.node(c, ModifierCompanion.INSTANCE.then(new ModifierElement(ModifierElement.KEY, digits)), () -> {
            TextComposable.Text(typed.isEmpty() ? title : title + "  " + typed, null, Palette.titleText, TextUnitFactory.sp(24), FontWeight.bold, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
            if (state == AsyncValue.LOADING) {
                UiComponents.ProgressSpinner(ModifierCompanion.INSTANCE, (UiComposer) c, 0);
            } else {
                SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());
                LazyListContent content = new LazyListContent(channels, store, vm, System.currentTimeMillis(), time, context, categoryId, title, new ItemCallbacks(context));
                ResultUtils.LazyColumn(null, listState, null, null, null, null, false, content, c, 0);
            }
        });
        c.endReplaceGroup();
    }

    /**
     * The ids of the live categories hidden in Settings or locked by the parental filter, which
     * the category list and the channel loader leave out.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Set<Object> hiddenCategories(AccountViewModel vm) {
        Object categories = MemoCache.INSTANCE.peek("livecats");
        Set<Object> hidden = new HashSet<>(CategoryFilter.lockedCategoryIds(categories instanceof List ? (List) categories : Collections.emptyList(), vm));
        for (Object key : AppSettings.hiddenCategories) {
            if (((String) key).startsWith("live:")) {
                hidden.add(((String) key).substring(5));
            }
        }
        return hidden;
    }

    /**
     * The guide of the chosen channel, under its row: one ProgramCard a programme, the one on now
     * focused first (PositionSeeker); a past one kept in the archive plays from there on
     * (catch-up), the one on now plays the channel.
     */
    static void guide(Channel channel, List<Program> programs, Context context, ComposerImpl c) {
        // A group of its own, so that its remembered state stays apart from the row's.
        c.startReplaceGroup(-1310541498);
        long now = System.currentTimeMillis() / 1000;
        List<Program> archived = new ArrayList<>();
        String onNow = null;
        for (Program p : programs) {
            if (p.stop <= now && p.hasArchive && channel.archive) {
                archived.add(p);
            } else if (p.start <= now && now < p.stop) {
                onNow = p.title;
            }
        }
        ListState listState = (ListState) SetupUtils.rememberSaveable(new Object[] {channel.id}, null, () -> new ListState(0, 0), c, 0, 0);
        ItemFocusState focus = ItemFocus.rememberFocus(fE.a(0, c, 3), 0, new Object[] {channel.id}, c, 0, 0);
        PositionSeeker seeker = new PositionSeeker(focus, listState, new ObservableValue<>(onNow), new ObservableValue<>(programs), new ObservableValue<>(true));
        Effects.launchedEffect2(channel.id, programs, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> seeker.run((Continuation) cont), c);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", LocaleHelper.currentLocale);
        FourArgFunction row = (scope, index, composer, changed) -> {
            int i = (Integer) index;
            Program p = programs.get(i);
            boolean live = p.start <= now && now < p.stop;
            boolean canWatch = archived.contains(p);
            Action play = () -> {
                if (canWatch) {
                    PlayerLauncher.INSTANCE.startCatchup(context, channel, p, archived);
                } else if (live) {
                    PlayerLauncher.INSTANCE.playChannel(context, channel);
                }
                return UnitObject.INSTANCE;
            };
            UiComponents.ScaledFocusButton(play, ItemFocus.itemModifier(ModifierCompanion.INSTANCE, focus, i), UiComponents.DefaultShape, 0f, Palette.cardBackground, 0L, 0f, false, null, null,
                    UiUtils.composableLambda(-1310541497, new ProgramCard(time, p, live, p.stop <= now, canWatch), (Marker5) composer), (UiComposer) composer, 0, 360);
            return UnitObject.INSTANCE;
        };
        ResultUtils.LazyColumn(ItemFocus.restoreFocus(ModifierCompanion.INSTANCE, focus), listState, null, null, null, null, false, (Ls) scope -> {
            ((LazyListScope) scope).items(programs.size(), null, null, new ComposableLambdaImpl(-1091073711, row, true));
            return UnitObject.INSTANCE;
        }, c, 0);
        c.endReplaceGroup();
    }
}
