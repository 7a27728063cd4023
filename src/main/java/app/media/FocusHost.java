package app.media;

/**
 * The focus owner that buttons read from UiComponents.LocalFocusOwner; with one provided, each
 * button gets a focus requester.
 */
public final class FocusHost {
}
