package app.media;

import java.util.ArrayList;

/**
 * Compose runtime stand-in: the scope a lazy list's builder fills. This stand-in composes every
 * item in order (nothing is scrolled out of view), each in a group keyed by its key so that its
 * remembered state follows the item.
 */
public class LazyListScope {
    private final ArrayList<Object[]> entries = new ArrayList<>();

    /** count items; key and contentType map an index to a value (or are null); content composes one. */
    public void items(int count, Object key, Object contentType, Object content) {
        entries.add(new Object[] {count, key, content});
    }

    public void r0(int count, Object key, Object contentType, Object content) {
        items(count, key, contentType, content);
    }

    /** One item: content takes the item scope, the composer and the changed flags. */
    public void item(Object key, Object contentType, Object content) {
        entries.add(new Object[] {-1, key, content});
    }

    /** Composes the items in order. */
    public void compose(Object composerArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        for (Object[] e : entries) {
            int count = (Integer) e[0];
            if (count < 0) {
                composer.startMovableGroup(-1, e[1] == null ? entries.indexOf(e) : e[1]);
                ContentLambda.callN(e[2], this, composer, 0);
                composer.endMovableGroup();
                continue;
            }
            for (int i = 0; i < count; i++) {
                composer.startMovableGroup(-2, e[1] == null ? i : ContentLambda.call1(e[1], i));
                ContentLambda.callN(e[2], this, i, composer, 0);
                composer.endMovableGroup();
            }
        }
    }
}
