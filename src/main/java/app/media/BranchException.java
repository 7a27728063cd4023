package app.media;

/**
 * An {@link UnmatchedBranchException} under the name some callers throw it by.
 */
public final class BranchException extends UnmatchedBranchException {
    public BranchException(int marker) {
        super(marker);
    }
}
