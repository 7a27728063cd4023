/*
 * Describes a serializable structure by name, kind and a fixed number of elements, which
 * addElement fills in order. Names start as "[UNINITIALIZED]", and indexMap stays Yn.c until the
 * last slot is added, when a HashMap of names is built. Child descriptors, type parameters and the
 * hash code are BC values built from gA.p0 with kE.PUBLICATION and MS(this, 0 to 2), and they are
 * read through getValue. equals compares the name, the type parameters, the count and each child's
 * b() and c().
 */
package app.media;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class SerialDescriptorImpl implements o10, Y9 {
    public final String serialName;
    public final ct kind;
    public final int elementsCount;
    /**
     * Slot of the most recently added element; -1 until the first addElement call, so that call
     * writes slot 0.
     */
    public int index;
    public final String[] names;
    public final List[] elementAnnotations;
    public final boolean[] optionalFlags;
    public Object indexMap;
    public final Object childDescriptors;
    public final Object typeParameters;
    public final Object hashCodeCache;

    public SerialDescriptorImpl(String serialName, ct kind, int elementsCount) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.index = -1;
        String[] names = new String[this.elementsCount];
        for (int i = 0; i < names.length; i++) {
            names[i] = "[UNINITIALIZED]";
        }
        this.names = names;
        // Every annotation slot starts null; i maps null to an empty list.
        this.elementAnnotations = new List[this.elementsCount];
        this.optionalFlags = new boolean[this.elementsCount];
        this.indexMap = Yn.c;
        kE publication = kE.PUBLICATION;
        this.childDescriptors = gA.p0(publication, new MS(this, 0));
        this.typeParameters = gA.p0(publication, new MS(this, 1));
        this.hashCodeCache = gA.p0(publication, new MS(this, 2));
    }

    @Override
    public final int a(String name) {
        gA.U(name, "name");
        Integer index = (Integer) ((Map) this.indexMap).get(name);
        // Returns -3 for any name that indexMap does not contain.
        return index != null ? index.intValue() : -3;
    }

    @Override
    public final String b() {
        return this.serialName;
    }

    @Override
    public final JH c() {
        return w50.b;
    }

    @Override
    public final int d() {
        return this.elementsCount;
    }

    @Override
    public final String e(int index) {
        return this.names[index];
    }

    @Override
    public final List i(int index) {
        List list = this.elementAnnotations[index];
        // A slot with no annotations returns the empty list rather than null.
        return list != null ? list : CollectionsKt.emptyList();
    }

    @Override
    public final o10 j(int index) {
        // j reads the childDescriptors array from its BC value and calls d() on the entry at
        // index.
        return ((yB[]) ((BC) this.childDescriptors).getValue())[index].d();
    }

    @Override
    public final boolean k(int index) {
        return this.optionalFlags[index];
    }

    public final void addElement(String name, boolean isOptional) {
        // Each call advances index by one. A call made after all elementsCount slots are filled
        // goes past the arrays and throws ArrayIndexOutOfBoundsException.
        int i = this.index + 1;
        this.index = i;
        this.names[i] = name;
        this.optionalFlags[i] = isOptional;
        this.elementAnnotations[i] = null;
        // The map is built only when the last slot is filled; with 3 elements, that happens on the
        // third call. With 0 elements no call is made, so indexMap stays Yn.c.
        if (i == this.elementsCount - 1) {
            // All elements are known: build the name-to-index lookup
            HashMap map = new HashMap();
            for (int i2 = 0; i2 < this.names.length; i2++) {
                // If two elements share a name, the later index overwrites the earlier one in the
                // map.
                map.put(this.names[i2], i2);
            }
            this.indexMap = map;
        }
    }

    @Override
    public final Set g() {
        // Returns the names held in indexMap.
        return ((Map) this.indexMap).keySet();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerialDescriptorImpl)) {
            return false;
        }
        o10 descriptor = (o10) other;
        // typeParameters is read through a cast of other to SerialDescriptorImpl; the name and the
        // count come from the o10 view of the same object.
        if (!this.serialName.equals(descriptor.b()) || !Arrays.equals((o10[]) ((BC) this.typeParameters).getValue(), (o10[]) ((BC) ((SerialDescriptorImpl) other).typeParameters).getValue()) || this.elementsCount != descriptor.d()) {
            return false;
        }
        for (int i = 0; i < this.elementsCount; i++) {
            // Children are compared only by their b() and c() results, not in full.
            if (!gA.M(j(i).b(), descriptor.j(i).b()) || !gA.M(j(i).c(), descriptor.j(i).c())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public final boolean h() {
        return false;
    }

    /**
     * The hash comes from the cached hashCodeCache value rather than being recomputed on each
     * call.
     */
    @Override
    public int hashCode() {
        return ((Number) ((BC) this.hashCodeCache).getValue()).intValue();
    }

    @Override
    public final String toString() {
        return dd.n1(JH.E(0, this.elementsCount), ", ", this.serialName.concat("("), ")", new xe(this, 5), 24);
    }
}
