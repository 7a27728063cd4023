package app.media;

import kotlinx.coroutines.flow.Flow;

/**
 * The flow whose first element a suspended function waits for.
 */
public interface ElementSource extends Flow<Object> {
}
