package app.media;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function reference (Kotlin's FunctionReferenceImpl) under the name the code uses. */
public class Ts extends FunctionReferenceImpl {
    public Ts(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
