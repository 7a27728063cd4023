package app.media;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A cancellable continuation: the real coroutine one, under the name the app's code gives it. */
public class EventCallback<T> extends CancellableContinuationImpl<T> {
    public EventCallback(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }
}
