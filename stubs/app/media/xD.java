package app.media;

import kotlin.jvm.functions.Function0;

/** Compose runtime stand-in: a lazy layout's item content factory: the saveable state holder (a) and the item provider's source (b). */
public final class xD {
    public final xY a;
    public final Function0<?> b;

    public xD(xY a, Function0<?> b) {
        this.a = a;
        this.b = b;
    }
}
