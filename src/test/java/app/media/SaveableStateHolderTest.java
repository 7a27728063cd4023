/*
 * Composes SaveableStateHolder.Content once per key and checks three things. Each key gets one
 * saved-value entry, unregistering a key drops its restored state from the map the holder was
 * built with, and a key repeated within one composition throws.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveableStateHolderTest {
    /**
     * The supplier is asked again on each composition, so the keys can differ between the first
     * composition and later ones.
     */
    private static ContentLambda keys(SaveableStateHolder holder, Supplier<String[]> keys) {
        ContentLambda empty = new ContentLambda(1, (BinaryOperation) (c, changed) -> null, true);
        return new ContentLambda(1, (BinaryOperation) (c, changed) -> {
            for (String key : keys.get()) {
                holder.Content(key, empty, (UiComposer) c, 0);
            }
            return null;
        }, true);
    }

    @Test
    public void eachKeyIsRegisteredOnceAndAnUnregisteredKeyDropsItsRestoredState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<Object, Object> restored = new HashMap<>();
        restored.put("gone", "old");
        // The restored map starts with an entry for a key that no composition uses.
        SaveableStateHolder holder = new SaveableStateHolder(restored);
        ComposeSetup.setContent(activity, keys(holder, () -> new String[]{"home", "live"}));
        // Two keys give two entries in savedValues.
        assertEquals(2, holder.savedValues.size());
        assertTrue(holder.savedValues.containsKey("live"));

        // unregisterValue removes the key from the restored map passed to the constructor.
        holder.unregisterValue("gone");
        assertFalse(restored.containsKey("gone"));

        // Only the first composition uses the key twice, so later recompositions of the host pass.
        AtomicBoolean first = new AtomicBoolean(true);
        try {
            ComposeSetup.setContent(Robolectric.buildActivity(Activity.class).setup().get(),
                    keys(holder, () -> first.getAndSet(false) ? new String[]{"tab", "tab"} : new String[]{"tab"}));
            fail();
        } catch (IllegalArgumentException expected) {
            // The message ends with a space, so the match is exact.
            assertEquals("Key tab was used multiple times ", expected.getMessage());
        }
    }
}
