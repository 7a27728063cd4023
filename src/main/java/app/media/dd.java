package app.media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * List helpers of the Kotlin collections library under their shortened names.
 */
public final class dd {
    private dd() {
    }

    /** getOrNull */
    public static Object k1(List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** joinToString; a null separator, prefix or postfix takes its default, a null transform gives each element's text. */
    public static String n1(Iterable items, String separator, String prefix, String postfix, Object transform, int defaults) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        String sep = separator == null ? ", " : separator;
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(sep);
            }
            first = false;
            out.append(transform == null ? String.valueOf(item) : String.valueOf(ContentLambda.call1(transform, item)));
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }

    /** lastOrNull */
    public static Object p1(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** plus: the elements of both, in order. */
    public static ArrayList r1(Collection first, Iterable second) {
        ArrayList out = new ArrayList(first);
        for (Object item : second) {
            out.add(item);
        }
        return out;
    }

    /** sortedWith */
    public static List u1(Iterable items, Comparator comparator) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            out.add(item);
        }
        out.sort(comparator);
        return out;
    }

    /** take */
    public static List v1(Iterable items, int count) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            if (out.size() == count) {
                break;
            }
            out.add(item);
        }
        return out;
    }
}
