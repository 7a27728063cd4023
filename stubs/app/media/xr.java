package app.media;

/** Compose runtime stand-in: the focus requester under its shortened name. */
public class xr extends FocusRequester {
}
