/*
 * Provides a mutable map entry for iteration over a map builder through MergedIterator. setValue
 * writes the new value into the entry and, while the key is still present, into the builder. It
 * then brings the underlying BuilderEntriesIterator back into step so iteration can continue.
 */
package app.media;

import java.util.NoSuchElementException;

public final class MapEntry extends MapEntryBase {
   public Object value;
   public final MergedIterator map;

   public MapEntry(final MergedIterator map, final Object key, final Object value) {
      super(key, value);
      this.map = map;
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(final Object newValue) {
      Object oldValue = this.value;
      this.value = newValue;
      BuilderEntriesIterator iterator = (BuilderEntriesIterator)this.map.delegate;
      xQ builder = iterator.builder;
      Object key = this.key;
      // If the key has since been removed from the builder, only this entry's local value changes
      // and the builder is not written.
      if (!builder.containsKey(key)) {
         return oldValue;
      } else {
         if (iterator.hasNextEntry) {
            if (!iterator.hasNextEntry) {
               throw new NoSuchElementException();
            }

            // The key the iterator currently points at is captured before the write, so the path
            // can be rebuilt to the same position.
            TrieNodeIterator node = iterator.path[iterator.pathLastIndex];
            Object currentKey = node.buffer[node.index];
            builder.put(key, newValue);
            // Rebuild the iteration path because the write may have restructured the trie
            iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.d, currentKey, 0);
         } else {
            builder.put(key, newValue);
         }

         // Syncing expectedModCount lets the iterator keep going after this write instead of
         // seeing it as a concurrent modification.
         iterator.expectedModCount = builder.modCount;
         return oldValue;
      }
   }
}
