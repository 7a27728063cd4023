/*
 * Steps selectedIndex around items as a resumable coroutine body: each pass waits eight seconds,
 * then advances the index modulo the list size, until the hero is focused or fewer than two items
 * remain.
 */
package app.media;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Effect of HomeContent2.HeroSection: while the hero is not focused, it turns to the next film
 * every eight seconds, round the list.
 */
public final class HeroSelectionEffect extends EffectLambda {
    public final List items;
    public final MutableState heroFocused;
    public final MutableIntState selectedIndex;
    private int label;

    public HeroSelectionEffect(List items, MutableState heroFocused, EP selectedIndex, Continuation completion) {
        super(completion);
        this.items = items;
        this.heroFocused = heroFocused;
        this.selectedIndex = (MutableIntState) selectedIndex;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new HeroSelectionEffect(items, heroFocused, selectedIndex, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label 1 means this run resumes after the delay, so the step that followed it is done
        // here before the loop test runs again.
        if (label == 1) {
            selectedIndex.setIntValue((selectedIndex.getIntValue() + 1) % items.size());
        }
        label = 1;
        // With one item or none the loop does not start; with three items, index 2 steps to (2 +
        // 1) % 3 = 0.
        while (items.size() > 1 && !(Boolean) heroFocused.getValue()) {
            if (kotlinx.coroutines.DelayKt.delay(8000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            selectedIndex.setIntValue((selectedIndex.getIntValue() + 1) % items.size());
        }
        return Unit.INSTANCE;
    }
}
