/* Stand-in for androidx.core's WindowInsetsCompat (its AAR is not on the class path): the platform inset types. */
package androidx.core.view;

public final class WindowInsetsCompat {
    private WindowInsetsCompat() {}

    public static final class Type {
        private Type() {}

        public static int systemBars() {
            return android.view.WindowInsets.Type.systemBars();
        }
    }
}
