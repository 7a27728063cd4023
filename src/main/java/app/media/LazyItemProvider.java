/*
 * Adapts an LC source and an xW key map to the zD interface. The item count and content types come
 * from source. Keys are looked up in the map first and fall back to source. Each item is composed
 * through LazyGridItemContent with the lambdas' o value. Equality and hash depend only on source.
 */
package app.media;

public final class LazyItemProvider implements zD {
    public final iD lambdas;
    public final LC source;
    public final xW keyIndexMap;

    public LazyItemProvider(iD lambdas, LC source, xW keyIndexMap) {
        this.lambdas = lambdas;
        this.source = source;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int a() {
        return this.source.M().d;
    }

    @Override
    public final int b(Object obj) {
        // Maps a key back to its index through keyIndexMap alone.
        return this.keyIndexMap.b(obj);
    }

    @Override
    public final Object c(int index) {
        Object obj = this.keyIndexMap.k(index);
        // If keyIndexMap has no key for this index, source.O supplies one, so a null map entry
        // never becomes the key.
        return obj == null ? this.source.O(index) : obj;
    }

    @Override
    public final Object d(int index) {
        return this.source.K(index);
    }

    @Override
    public final void e(int index, Object key, jf composer, int i) {
        qf composerImpl = (qf) composer;
        composerImpl.Y(1493551140);
        // Each argument adds one bit pair to the caller's bits: index adds 4 or 2, key adds 32 or
        // 16, and this adds 256 or 128, the higher bit in each pair coming from a true check on
        // the composer.
        int changed = i | (composerImpl.d(index) ? 4 : 2) | (composerImpl.h(key) ? 32 : 16) | (composerImpl.f(this) ? 256 : 128);
        // 147 covers bits 1, 2, 16 and 128; a result of 146 means index, key and this all got
        // their lower bit and bit 1 is clear. Then, if C() also holds, Q() is called instead of
        // composing the item.
        if ((changed & 147) == 146 && composerImpl.C()) {
            composerImpl.Q();
        } else {
            // The shifts reorder the bits to match I8.c's argument order, which puts key before
            // index. Key's 16 or 32 move down to 2 or 4, and index's 2 or 4 move up to 16 or 32.
            I8.c(key, index, this.lambdas.o, I8.M(726189336, new LazyGridItemContent(this, index, 0), composerImpl), composerImpl, (changed >> 3 & 14) | 3072 | ((changed << 3) & 112));
        }
        cV t = composerImpl.t();
        if (t != null) {
            // When t is non-null, its d field receives a ComposableLambda that captures this,
            // index, key and the original i.
            t.d = new ComposableLambda(this, index, key, i, 5);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyItemProvider)) {
            return false;
        }
        // lambdas and keyIndexMap are ignored, so two providers over the same source are equal.
        LC otherSource = ((LazyItemProvider) other).source;
        return gA.M(this.source, otherSource);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
