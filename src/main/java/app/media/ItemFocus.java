package app.media;

import java.util.Arrays;

/** Rows that remember their focused item: the state, the row's modifier and each item's modifier. */
public final class ItemFocus {
    private ItemFocus() {
    }

    /** The row's focus state, remembered until one of keys changes; it starts at initialIndex. */
    public static ItemFocusState rememberFocus(MutableIntState listState, int initialIndex, Object[] keys, Object composerArg, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        Object slot = composer.rememberedValue();
        if (slot == ComposerImpl.EMPTY || !Arrays.equals((Object[]) ((Object[]) slot)[0], keys)) {
            slot = new Object[] {keys, new ItemFocusState(listState, initialIndex)};
            composer.updateRememberedValue(slot);
        }
        return (ItemFocusState) ((Object[]) slot)[1];
    }

    /** The row's modifier: focus entering the row goes to its remembered item (kept as data for the host). */
    public static KJ restoreFocus(UiModifier modifier, ItemFocusState state) {
        return modifier.then(new ModifierElement("focusRestorer", state));
    }

    /** An item's modifier: its focus requester, and on gaining focus it becomes the row's remembered item. */
    public static KJ itemModifier(UiModifier modifier, Player state, int index) {
        ItemFocusState focus = (ItemFocusState) state;
        Ls onFocus = value -> {
            if (((FocusStateValue) value).isFocused()) {
                focus.focusedIndex = index;
            }
            return UnitObject.INSTANCE;
        };
        return androidx.compose.ui.focus.a.c(androidx.compose.ui.focus.a.b(modifier, focus.requester(index)), onFocus);
    }
}
