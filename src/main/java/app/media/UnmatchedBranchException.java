package app.media;

import kotlin.NoWhenBranchMatchedException;

/**
 * A when over the values of a type met none of them: Kotlin's exception. The int only tells the
 * constructors apart.
 */
public class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException(int marker) {
    }
}
