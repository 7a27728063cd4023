package app.media;

import kotlin.Unit;

/** Compose runtime stand-in: the effect of a lazy item's content; when the item leaves, its cached content is dropped. */
public final class ItemEffect implements Ls {
    public final wD item;

    public ItemEffect(wD item) {
        this.item = item;
    }

    @Override
    public Object a(Object scope) {
        return (Action) () -> {
            item.content = null;
            return Unit.INSTANCE;
        };
    }
}
