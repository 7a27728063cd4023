/*
 * Implements a two-argument suspend lambda that keeps the channels of a list whose group is not in
 * an excluded set. invoke builds a fresh instance through create, carrying the same list and set,
 * and runs invokeSuspend on it directly. The body never suspends, so the call returns the filtered
 * ArrayList at once.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Coroutine body taking two arguments that filters channels against an excluded set of category ids.
 */
public final class FilterNotIn extends ContinuationBase implements BinaryOperation {
   public final List items;
   public final Set excluded;

   public FilterNotIn(List list, Set set, Continuation continuation) {
      super(2, continuation);
      this.items = list;
      this.excluded = set;
   }

   @Override
   public final Object invoke(final Object scope, final Object completion) {
      // The scope argument is only cast and then ignored; a new instance is created for every
      // call.
      return ((FilterNotIn)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitObject.INSTANCE);
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      return new FilterNotIn(this.items, this.excluded, completion);
   }

   // Keeps the items whose category is not in the excluded set
   @Override
   public final Object invokeSuspend(final Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the resume value carries a failure instead of filtering.
      kotlin.ResultKt.throwOnFailure(result);
      Collection filtered = new ArrayList();
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         // Every element must be a Channel, or the cast throws ClassCastException.
         Channel channel = (Channel)element;
         // Example: channels with groups A, B, A and excluded {A} yield only the B channel,
         // keeping the original order.
         if (!kotlin.collections.CollectionsKt.contains((Iterable)this.excluded, channel.group)) {
            filtered.add(element);
         }
      }

      return filtered;
   }
}
