package app.media;

/** Compose runtime stand-in: mutableIntStateOf under a shortened name; and list index checks. */
public final class oI {
    private oI() {
    }

    public static MutableIntState E(int value) {
        return new MutableIntState(value);
    }

    /** Throws unless index is an element index of list. */
    public static void k(java.util.List<?> list, int index) {
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
        }
    }

    /** Throws unless [fromIndex, toIndex) is a range of list. */
    public static void l(java.util.List<?> list, int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
        }
    }

    /**
     * A part of the logged-in main screen (drawn once the account is ready) whose content the
     * first commit does not hold: it draws nothing.
     */
    public static void h(AccountViewModel vm, Object composer, int changed) {
    }
}
