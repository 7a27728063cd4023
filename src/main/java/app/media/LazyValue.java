package app.media;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

import java.io.Serializable;

public final class LazyValue implements ValueSource, Lazy<Object>, Serializable {
    public Action initializer;
    public Object value;

    /** A value that the initializer works out on first use. */
    public LazyValue(Action initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
    }

    /**
     * Kotlin's UNINITIALIZED_VALUE marks a value not yet computed. The first call runs the initializer,
     * stores its result and drops the initializer, so it is not invoked again.
     */
    @Override
    public final Object getValue() {
        Object obj;
        Object obj2 = this.value;
        if (obj2 == UNINITIALIZED_VALUE.INSTANCE) {
            Action lambda = this.initializer;
            Checks.checkNotNull(lambda);
            Object obj3 = lambda.invoke();
            this.value = obj3;
            this.initializer = null;
            obj = obj3;
        } else {
            obj = obj2;
        }
        return obj;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Does not force initialization.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
