/*
 * Callback that receives ChangeRecord objects and decides whether two values count as the same.
 */
package app.media;

public interface ChangeObserver {

    void register(ChangeRecord changeRecord);

    boolean sameValue(Object a, Object b);

}
