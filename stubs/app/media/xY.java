// Compose stand-in: a saveable state holder under its shortened name; e composes content under a
// key, so that the state remembered inside follows the key.
package app.media;

public final class xY {
    public void e(Object key, Object content, Marker5 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startMovableGroup(-1, key);
        ContentLambda.callN(content, c, changed & 14);
        c.endMovableGroup();
    }
}
