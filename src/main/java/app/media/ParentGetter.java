/*
 * Wraps ViewParent.getParent as a one-argument function, returning the parent of whatever
 * ViewParent it is given.
 */
package app.media;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ParentGetter extends FunctionAdapter implements Function1<Object, Object> {
    public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a ViewParent, or the cast throws ClassCastException.
        return ((ViewParent) p0).getParent();
    }

    public ParentGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
