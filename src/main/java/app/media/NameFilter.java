/*
 * Coroutine body that filters items by a text query. Each item is turned into text by mapper and
 * normalized by SearchTextHelper, and the item is kept if that text matches query. It finishes in
 * a single step without suspending.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NameFilter extends ContinuationBase {

    public final List items;
    public final Function1 mapper;
    public final String query;

    public NameFilter(List list, Function1 function1, String str, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.mapper = function1;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once,
        // so one instance's fields are never changed by another call.
        return ((NameFilter) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.mapper;
        String str = this.query;
        return new NameFilter(this.items, function1, str, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Collection matches = new ArrayList();
        for (Object next : this.items) {
            // Only the mapped text is normalized; query is passed as given. Kept items stay in
            // input order, and an empty list yields an empty result.
            if (SearchTextHelper.matchesQuery(SearchTextHelper.normalizeSearchText((String) this.mapper.invoke(next)), this.query)) {
                matches.add(next);
            }
        }
        return matches;
    }
}
