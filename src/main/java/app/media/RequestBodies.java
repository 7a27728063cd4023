package app.media;

import okhttp3.RequestBody;

public final class RequestBodies {
    private RequestBodies() {
    }

    /** The text as a request body of the given type, encoded as the type's charset says. */
    public static RequestBody of(String content, MediaTypes type) {
        return RequestBody.create(content, type.mediaType);
    }
}
