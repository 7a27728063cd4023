/*
 * Ties LoaderBase to the IndexedLoader interface and passes its one integer unchanged to the base
 * constructor.
 */
package app.media;

public final class IndexedDefaultLoader extends LoaderBase implements IndexedLoader {
    public IndexedDefaultLoader(int i) {
        super(i);
    }
}
