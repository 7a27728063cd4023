package app.media;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;

/** Closing with a pending error, precondition checks, a text-change hook and JSON numbers. */
public final class Closeables {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private Closeables() {
    }

    /** Closes the resource; an error from close is added to the pending cause, if any. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Calls the action with the new text after each change of the field. */
    public static TextWatcher addTextChangedListener(TextView view, Function1 afterTextChanged) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                afterTextChanged.invoke(text);
            }
        };
        view.addTextChangedListener(watcher);
        return watcher;
    }

    /** Puts the number under key in the JSON object being built; a null number is JSON null. */
    public static JsonElement putNumber(JsonNodeBuilder builder, String key, Number value) {
        return builder.b(key, new JsonValue(value, false));
    }

    /** The live channels screen of a category (LiveChannelsScreen). */
    public static void Screen(AccountViewModel vm, String categoryId, String title, Object composer, int changed) {
        LiveChannelsScreen.show(vm, categoryId, title, (Marker5) composer);
    }

    /** A settings line: its label with the value under it. */
    public static void settingsItem(AccountViewModel model, String label, String value, Marker5 composer, int changed) {
        AppUtils.TitleSubtitle(label, value, composer, 0);
    }
}
