package app.media;

import java.io.Serializable;

public final class LazyValue implements ValueSource, Serializable {
    public Action initializer;
    public Object value;

    /**
     * AccountSession.MODE_12 marks a value not yet computed. The first call runs the initializer,
     * stores its result and drops the initializer, so it is not invoked again.
     */
    @Override
    public final Object getValue() {
        Object obj;
        Object obj2 = this.value;
        if (obj2 == AccountSession.MODE_12) {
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
    public final String toString() {
        // Does not force initialization.
        return this.value != AccountSession.MODE_12 ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
