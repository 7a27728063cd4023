package app.media;

/**
 * The flow a sharing coroutine collects into its shared state, as the decompiled lambda calls it:
 * collect(collector, continuation) is a kotlinx Flow's collect, its continuation passed as a value.
 */
public interface UpstreamFlow {
    Object collect(Object collector, Object continuation);
}
