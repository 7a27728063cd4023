package app.media;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope under the name its holders use.
 */
public interface ScopeHandle extends CoroutineScope {
}
