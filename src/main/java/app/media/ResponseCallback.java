package app.media;

import java.io.IOException;

/**
 * Receives the outcome of a DU call: onFailure with an IOException, or onResponse with the
 * response.
 */
public interface ResponseCallback {
    void onFailure(DU call, IOException e);

    void onResponse(DU call, Response response);
}
