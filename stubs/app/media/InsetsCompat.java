package app.media;

import android.view.View;
import android.view.WindowInsets;

/** androidx WindowInsetsCompat stand-in: wraps the platform insets; impl keeps the view whose callbacks they are for. */
public final class InsetsCompat {
    private final WindowInsets insets;
    public final Impl impl = new Impl();

    /** No insets. */
    public InsetsCompat() {
        this(new WindowInsets.Builder().build());
    }

    private InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * This takes null insets and reads no root insets from the view, while androidx rejects null
     * and copies an attached view's root insets.
     */
    public static InsetsCompat fromPlatform(WindowInsets insets, View view) {
        InsetsCompat compat = new InsetsCompat(insets);
        compat.impl.setCallbackView(view);
        return compat;
    }

    public WindowInsets toPlatform() {
        return insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsCompat && java.util.Objects.equals(insets, ((InsetsCompat) other).insets);
    }

    @Override
    public int hashCode() {
        return insets == null ? 0 : insets.hashCode();
    }

    public static final class Impl {
        public View callbackView;

        public void setCallbackView(View view) {
            this.callbackView = view;
        }
    }
}
