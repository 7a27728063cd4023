/*
 * Tests two collections. An int set reports through add whether a value was new, keeps each value
 * once and empties on clear. An object list shifts later elements down on remove and prints a
 * reference to itself as (this) in toString.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IntHashSetTest {
    @Test
    public void keepsEachValueOnceThroughGrowthAndClear() {
        IntHashSet set = new IntHashSet();
        // Adds 100 distinct multiples of 7; the last is 99 × 7 = 693, checked below.
        for (int i = 0; i < 100; i++) {
            assertTrue(set.add(i * 7));
        }
        // 14 is 2 × 7 and is already present, so add returns false and size stays 100.
        assertFalse(set.add(14));
        assertEquals(100, set.size);
        assertTrue(set.contains(693));
        assertFalse(set.contains(15));
        set.clear();
        assertEquals(0, set.size);
        assertFalse(set.contains(7));
        // After clear, a value removed with everything else can be added again as new.
        assertTrue(set.add(7));
    }

    @Test
    public void objectListRemoveShiftsLaterElementsAndFormatsItself() {
        ObjectList list = new ObjectList();
        Marker4 a = new Marker4() { };
        Marker4 b = new Marker4() {
            @Override
            public String toString() {
                return "b";
            }
        };
        list.add(a);
        list.add(b);
        // The list contains itself, so toString must print (this) for that element.
        list.add(list);
        // Removing a from index 0 moves b to index 0 and list to index 1.
        list.remove(a);
        assertEquals(2, list.size);
        assertEquals(0, list.indexOf(b));
        assertEquals("[b, (this)]", list.toString());
    }
}
