/*
 * Builds a test object over an EmptyTypedMap and checks its results through identity and value
 * assertions. b() returns the map passed in until a put, and after that a new map that is returned
 * again while nothing changes. A String key is never found, read, removed or counted.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class sQTest {
    @Test
    public void theBuiltMapIsReusedUntilTheBuilderChangesAndForeignKeysAreNeverFound() {
        EmptyTypedMap empty = new EmptyTypedMap(D90.EMPTY, 0);
        sQ builder = new sQ(empty);
        // Before any change, b() returns the very map passed in.
        assertSame(empty, builder.b());

        LocalKey key = new LocalKey(null);
        pc0 holder = new pc0() { };
        builder.put(key, holder);
        EmptyTypedMap built = builder.b();
        assertNotSame(empty, built);
        assertEquals(1, built.d);
        // A second b() with no change in between returns the same object.
        assertSame(built, builder.b());

        assertTrue(builder.containsKey(key));
        assertSame(holder, builder.get(key));
        assertFalse(builder.containsKey("key"));
        assertNull(builder.get("key"));
        // getOrDefault falls back to the given default for a key of another type.
        assertSame(holder, builder.getOrDefault("key", holder));
        assertNull(builder.remove("key"));
        assertEquals(1, builder.size());
    }
}
