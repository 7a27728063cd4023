/*
 * Tests two separate CacheEditor behaviours: the life of an editor on a cache entry with two
 * files, and the static rotation matrix it computes.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

public class CacheEditorTest {
    @Test
    public void editorCreatesItsFileAndAFailedCommitDeletesItOnce() throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        CacheEntry entry = new CacheEntry(0, Collections.emptyList());
        entry.files.add(new CachePath(new File(dir, "a.0")));
        entry.files.add(new CachePath(new File(dir, "a.1")));
        CacheEditor editor = new CacheEditor(new DiskCache(new CacheFileSystem()), entry);
        // Linked by hand, because commit(false) is expected to clear this link again.
        entry.currentEditor = editor;
        assertTrue(editor.getFile(0).file.exists());
        // Aborting deletes the file a.0 that the editor created. After that the editor is spent,
        // and both commit and getFile throw IllegalStateException.
        editor.commit(false);
        assertFalse(new File(dir, "a.0").exists());
        assertNull(entry.currentEditor);
        assertThrows(IllegalStateException.class, () -> editor.commit(true));
        assertThrows(IllegalStateException.class, () -> editor.getFile(1));
    }

    @Test
    public void rotationFollowsTheSourceZAxisInTheXzPlane() {
        float[] source = new float[16];
        source[8] = 3;
        source[10] = 4;
        float[] matrix = new float[16];
        // The source's Z axis (x=3, z=4, length 5) gives 4/5 = 0.8 and 3/5 = 0.6, which makes a
        // rotation about Y, so matrix[5] stays 1.
        CacheEditor.computeRotationMatrix(matrix, source);
        assertEquals(0.8f, matrix[0], 1e-6);
        assertEquals(0.6f, matrix[2], 1e-6);
        assertEquals(-0.6f, matrix[8], 1e-6);
        assertEquals(0.8f, matrix[10], 1e-6);
        assertEquals(1f, matrix[5], 1e-6);
    }
}
