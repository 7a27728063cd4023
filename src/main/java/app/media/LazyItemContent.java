/*
 * Renders one item of a lazy list from four arguments: scope, index, composer and change flags. g
 * merges the change flags into a dirty mask and skips all work when nothing changed and the
 * composer allows skipping. Otherwise it looks up the item and builds the item's modifier, which
 * carries the focus target only on the focused index. It reuses a remembered FocusedIndexCallback,
 * emits a layout node, and hands the item and tag to itemContent. The list, focus target, state
 * holders and content are captured once in the constructor.
 */
package app.media;

import java.util.List;

import kotlin.Unit;

public final class LazyItemContent extends MB implements Ps {
    public final Player stateHolder;
    public final String itemTag;
    public final List items;
    public final EP scrollState;
    public final EP listState;
    public final Je itemContent;
    public final xr focusTarget;

    public LazyItemContent(List list, xr focusRequester, Player stateHolder,
                           EP listState, EP scrollState, Je itemContent, String itemTag) {
        super(4);
        this.items = list;
        this.focusTarget = focusRequester;
        this.stateHolder = stateHolder;
        this.listState = listState;
        this.scrollState = scrollState;
        this.itemContent = itemContent;
        this.itemTag = itemTag;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyListScope pc = (LazyListScope) obj;
        int index = ((Number) obj2).intValue();
        qf composer = (qf) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty = changed;
        // Each parameter owns a pair of bits in changed. When the pair is 0, the composer is asked
        // about the value, and the pair becomes 4 (changed) or 2 (unchanged) for the scope, or 32
        // and 16 for the index.
        if ((changed & 6) == 0) {
            dirty |= composer.f(pc) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Mask 147 covers bits 1, 2, 16 and 128. The value 146 means both parameters are marked
        // unchanged and bit 128 is set without bit 1. If composer.C() also returns true, the body
        // is skipped.
        if ((dirty & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            Object item = this.items.get(index);
            composer.W(211789221);
            // Only the item whose index equals listState.k() gets focusTarget attached, so a focus
            // request lands on that item alone.
            int focusedIndex = this.listState.k();
            KJ modifier = HJ.c;
            KJ itemModifier = ItemFocus.itemModifier(index == focusedIndex
                    ? androidx.compose.ui.focus.a.b(modifier, this.focusTarget)
                    : modifier, this.stateHolder, index);
            composer.W(-270254419);
            // The callback is rebuilt when the index bits say it changed, or when they are unknown
            // and composer.d(index) reports a change. It is also rebuilt when the slot holds
            // if_.a; otherwise the remembered instance is reused.
            boolean indexChanged = ((dirty & 112) ^ 48) > 32 && composer.d(index) || (dirty & 48) == 32;
            Object remembered = composer.M();
            if (indexChanged || remembered == if_.a) {
                remembered = new FocusedIndexCallback(index, this.scrollState);
                composer.g0(remembered);
            }
            Ls onFocusChanged = (Ls) remembered;
            composer.p(false);
            KJ focusModifier = androidx.compose.ui.focus.a.c(itemModifier, onFocusChanged);
            MeasurePolicy measurePolicy = N8.e(o1.d, false);
            int compoundKey = composer.P;
            uQ locals = composer.m();
            KJ materialized = fA.O(composer, focusModifier);
            ff.b.getClass();
            Hf factory = ef.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            wI.E(measurePolicy, composer, ef.f);
            wI.E(locals, composer, ef.e);
            ComposeSetter setKey = ef.g;
            // The key setter runs when composer.O is set or when the stored value differs from
            // compoundKey.
            if (composer.O || !gA.M(composer.M(), compoundKey)) {
                StringBuilders.B(compoundKey, composer, compoundKey, setKey);
            }
            wI.E(materialized, composer, ef.d);
            // itemContent receives 0 as its change flags, together with the item and the tag.
            Integer numValueOf = 0;
            this.itemContent.g(item, this.itemTag, composer, numValueOf);
            composer.p(true);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
