package app.media;

import java.util.ArrayList;

/**
 * Compose runtime stand-in: a lazy grid's content, the scope its builder fills. x holds its item
 * intervals (c adds one of count items, d is the item count); M gives them, O the key of an item
 * (its interval's key, else its index) and K its content type.
 */
public final class LC {
    public final Intervals x = new Intervals();

    public Intervals M() {
        return x;
    }

    public Object O(int index) {
        KC interval = x.at(index);
        return interval.key == null ? index : ContentLambda.call1(interval.key, index - x.startOf(index));
    }

    public Object K(int index) {
        KC interval = x.at(index);
        return interval.type == null ? null : ContentLambda.call1(interval.type, index - x.startOf(index));
    }

    /** The intervals in order; d is the number of items in all of them. */
    public static final class Intervals {
        public int d;
        private final ArrayList<Object[]> list = new ArrayList<>();

        public void c(int count, KC interval) {
            if (count > 0) {
                list.add(new Object[] {d, interval});
                d += count;
            }
        }

        private Object[] find(int index) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if ((Integer) list.get(i)[0] <= index) {
                    return list.get(i);
                }
            }
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + d);
        }

        KC at(int index) {
            return (KC) find(index)[1];
        }

        int startOf(int index) {
            return (Integer) find(index)[0];
        }
    }
}
