/*
 * Runnable that hands a stored Outcome to a ResultCallback: a SuccessOutcome goes to onSuccess
 * with its value, a FailureOutcome to onFailure with its error.
 */
package app.media;

public final class ResultDispatcher implements Runnable {
   public final ResultCallback callback;
   public final Outcome result;

   public ResultDispatcher(final ResultCallback callback, final Outcome result) {
      this.callback = callback;
      this.result = result;
   }

   @Override
   public final void run() {
      Outcome outcome = this.result;
      if (outcome instanceof SuccessOutcome) {
         this.callback.onSuccess(((SuccessOutcome)outcome).value);
      } else {
         if (!(outcome instanceof FailureOutcome)) {
            // Any other Outcome subtype ends in a BranchException instead of a callback.
            throw new BranchException(0);
         }

         this.callback.onFailure(((FailureOutcome)outcome).error);
      }
   }
}
