/*
 * Extends RippleDrawable, adding a ColorDrawable mask only when c is true. It reports itself as
 * projected only during getDirtyBounds calls made while c is false.
 */
package app.media;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import java.lang.reflect.Method;

public final class sb0 extends RippleDrawable {
    public static Method i;
    public static boolean j;
    public final boolean c;
    public boolean g;
    public ComposeColor d;
    public Integer f;

    public sb0(boolean z) {
        super(ColorStateList.valueOf(-16777216), null, z ? new ColorDrawable(-1) : null);
        this.c = z;
    }

    @Override
    public final Rect getDirtyBounds() {
        // g is raised just around super.getDirtyBounds and cleared afterwards, so isProjected
        // answers true only to queries made inside that call.
        if (!this.c) {
            this.g = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        this.g = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.g;
    }

}
