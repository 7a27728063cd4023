/*
 * Keeps the key, content and changed mask of one SaveableStateHolder.Content call so that invoke
 * can compose it again; the kind argument is dropped and the second argument of invoke is ignored.
 */
package app.media;

/** Restarts SaveableStateHolder.Content with the arguments it was composed with. */
public final class RestartLambda implements BinaryOperation {
    private final SaveableStateHolder holder;
    private final Object key;
    private final ContentLambda content;
    private final int changed;

    public RestartLambda(SaveableStateHolder holder, Object key, ContentLambda content, int changed, int kind) {
        this.holder = holder;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        holder.Content(key, content, (UiComposer) composer, SetFactory.changedFlags(changed | 1));
        return UnitObject.INSTANCE;
    }
}
