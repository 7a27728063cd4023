package app.media;

/** Kotlin's NoWhenBranchMatchedException under the name the callers use (the int is R8's merged-constructor tag). */
public final class UnknownOrdinalException extends kotlin.NoWhenBranchMatchedException {
    public UnknownOrdinalException(int tag) {
        super();
    }
}
