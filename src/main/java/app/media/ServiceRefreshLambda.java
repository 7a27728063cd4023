/*
 * Coroutine body that takes an AnimatorHolder scope and calls FlingHelper.Companion.computeFling
 * on that scope's helper with pageIndex. invoke builds a fresh copy bound to the scope through
 * create and runs it to completion; the body never suspends.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ServiceRefreshLambda extends ContinuationBase implements BinaryOperation {
   public Object scope;
   public final long pageIndex;

   public ServiceRefreshLambda(long pageIndex, Continuation continuation) {
      // Arity 2 matches invoke, which receives the scope and a continuation.
      super(2, continuation);
      this.pageIndex = pageIndex;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ServiceRefreshLambda lambda = (ServiceRefreshLambda)this.create((AnimatorHolder)scope, (Continuation)continuation);
      UnitObject unit = UnitObject.INSTANCE;
      // The body finishes without suspending, so its result is discarded and Unit is returned
      // directly.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      ServiceRefreshLambda lambda = new ServiceRefreshLambda(this.pageIndex, continuation);
      lambda.scope = scope;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resumption result is rethrown here, before any helper call.
      Result.throwOnFailure(result);
      AnimatorHolder scrollScope = (AnimatorHolder)this.scope;
      FlingHelper helper = scrollScope.helper;
      FlingHelper.Companion.computeFling(helper, helper.getLatestScope(), this.pageIndex, 1);
      return UnitObject.INSTANCE;
   }
}
