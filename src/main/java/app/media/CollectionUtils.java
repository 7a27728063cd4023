/*
 * Static helpers for Java collections: adding an iterable into a collection, removing the elements
 * that match a predicate, removing one element from a non-empty list, and concatenating into a new
 * list. The plus method reuses addAllInto, which takes the bulk addAll path when the source is
 * itself a Collection and otherwise adds the elements one by one.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CollectionUtils extends CollectionBase {
    public static void addAllInto(Collection collection, Iterable iterable) {
        RuntimeChecks.checkParameter(collection, "<this>");
        RuntimeChecks.checkParameter(iterable, "elements");
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            collection.add(it.next());
        }
    }

    /**
     * Returns true if at least one element was removed. The iterator must support remove, and the
     * predicate must return a Boolean, or the cast throws.
     */
    public static final boolean removeWhere(Iterable iterable, UnaryFunction function1) {
        Iterator it = iterable.iterator();
        boolean z = false;
        while (it.hasNext()) {
            if (((Boolean) function1.invoke(it.next())).booleanValue()) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    public static void removeFirstElement(ArrayList arrayList) {
        RuntimeChecks.checkParameter(arrayList, "<this>");
        if (arrayList.isEmpty()) {
            // An empty list throws before any index is computed.
            throw new NoSuchElementException("List is empty.");
        }
        arrayList.remove(Collections3.targetIndex(arrayList));
    }

    /** A new list of the first collection's elements followed by the second's. */
    public static ArrayList plus(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        addAllInto(result, elements);
        return result;
    }
}
