package app.media;

/**
 * Image cache stand-in part: a disk cache of entries. Completing an edit frees the entry for the
 * next editor; a failed edit deletes the files written.
 */
public final class DiskCache {
    public final CacheFileSystem fileSystem;

    public DiskCache(CacheFileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public static void completeEdit(DiskCache cache, CacheEditor editor, boolean success) {
        CacheEntry entry = (CacheEntry) editor.target;
        boolean[] written = (boolean[]) editor.written;
        if (!success) {
            for (int i = 0; i < entry.files.size(); i++) {
                if (written[i]) {
                    entry.files.get(i).file.delete();
                }
            }
        }
        entry.currentEditor = null;
    }
}
