package app.media;

public final class sQ extends xQ {
    public EmptyTypedMap j;

    public sQ(EmptyTypedMap map) {
        c = new Lr(18);
        d = map.c;
        i = map.d;
        j = map;
    }

    public final EmptyTypedMap b() {
        EmptyTypedMap map = j;
        D90 root = d;
        D90 mapRoot = map.c;
        // The cached map is reused only while its root is still d. Once d has changed, c is reset
        // and a new map is built from d and i.
        if (root != mapRoot) {
            c = new Lr(18);
            map = new EmptyTypedMap(d, i);
        }
        j = map;
        return map;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key of any other type returns false without reaching super, so super only ever sees LocalKey
        // keys. get, getOrDefault and remove filter keys the same way.
        if (!(obj instanceof LocalKey)) {
            return false;
        }
        return super.containsKey((LocalKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof pc0)) {
            return false;
        }
        return super.containsValue((pc0) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof LocalKey)) {
            return null;
        }
        return (pc0) super.get((LocalKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key of the wrong type returns obj2 as given.
        if (!(obj instanceof LocalKey)) {
            return obj2;
        }
        return (pc0) super.getOrDefault((LocalKey) obj, (pc0) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof LocalKey)) {
            return null;
        }
        return (pc0) super.remove((LocalKey) obj);
    }
}
