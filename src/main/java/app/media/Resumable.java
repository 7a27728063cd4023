package app.media;

import kotlin.coroutines.Continuation;

/**
 * A continuation, under the name some decompiled code types it by.
 */
public interface Resumable extends Continuation<Object> {
}
