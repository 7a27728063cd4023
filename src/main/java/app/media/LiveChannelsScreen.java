package app.media;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The live channels screen (Closeables.Screen): the channels of one category ("__fav__" My List,
 * "__all__" every channel, "__search__" the search), under its title, each with its number, name
 * and guide; a click plays the list from that channel. Digits typed make a channel number, looked
 * up after a pause (ChannelNumberLookup); the channel found plays.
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
                () -> new Object[] {new ObservableValue<>(null), new ObservableValue<>(""), new ObservableValue<>(null), new ObservableValue<>(null), new ContentStore(session), new ListState(0, 0)}, c, 0, 0);
        MutableState channelsState = (MutableState) slots[0];
        MutableState query = (MutableState) slots[1];
        MutableState selectedChannel = (MutableState) slots[2];
        MutableState selectedCategory = (MutableState) slots[3];
        ContentStore store = (ContentStore) slots[4];
        ListState listState = (ListState) slots[5];
        AsyncResult loaded = Effects.rememberAsync(new Object[] {"live", categoryId},
                cont -> new ContentListLoader(vm, session).loadLiveChannels(categoryId, (Continuation) cont), c);
        AsyncValue state = loaded.state;
        List<Channel> channels = state instanceof AsyncSuccess ? (List<Channel>) ((AsyncSuccess) state).value : Collections.emptyList();
        if (state instanceof AsyncSuccess && !(channelsState.getValue() instanceof ChannelList)) {
            channelsState.setValue(new ChannelList(channels));
        }
        String typed = (String) query.getValue();
        Effects.launchedEffect(typed, c, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> new ChannelNumberLookup(channelsState, vm, categoryId, title, context, query, session,
                Collections.emptySet(), selectedChannel, selectedCategory).lookup((Continuation) cont));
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
}
