package app.media;

/** Writes one element of a list for its toString: the list itself as "(this)". */
public final class ElementFormatter {
    private final Object owner;

    public ElementFormatter(Object owner, int kind) {
        this.owner = owner;
    }

    public CharSequence format(Object element) {
        return element == owner ? "(this)" : String.valueOf(element);
    }
}
