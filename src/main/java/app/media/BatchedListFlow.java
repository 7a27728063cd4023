/*
 * Coroutine body that sorts a list with the comparator OrderingLambda(15) and splits the sorted
 * result into consecutive batches of at most 24 elements. It returns that result directly and
 * never suspends. Each invoke call builds a fresh instance through create and runs it at once.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;

public final class BatchedListFlow extends ContinuationBase implements BinaryOperation {
    public final List items;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BatchedListFlow) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BatchedListFlow(this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // For 50 items the result holds batches of 24, 24 and 2; an empty list gives an empty list
        // of batches.
        return kotlin.collections.CollectionsKt.chunked(kotlin.collections.CollectionsKt.sortedWith(this.items, new OrderingLambda(15)), 24);
    }

    public BatchedListFlow(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }
}
