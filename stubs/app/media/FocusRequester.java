package app.media;

/** Compose runtime stand-in: the focus requester under the name the Java files use. */
public class FocusRequester extends androidx.compose.ui.focus.FocusRequester {
}
