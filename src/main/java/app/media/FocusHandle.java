package app.media;

/**
 * The focus requester that a ScaledFocusButton remembers.
 */
public final class FocusHandle extends FocusRequester {
}
