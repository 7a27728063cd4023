/*
 * Checks that AppInstallInfo.verifySignature accepts a config body only together with the
 * signature header the backend sent for that exact body. The test fetches /v1/config from the
 * local test server through OkHttp. The original pair must verify, a body with one phrase changed
 * must fail, and a missing signature must fail.
 */
package app.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.stub.StubServers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInstallInfoTest {

    @Test
    public void acceptsOnlyTheBackendsSignatureOfTheExactBody() throws Exception {
        Request request = new Request.Builder().url(StubServers.start() + "/v1/config").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            String sig = response.header("x-tela-sig");
            assertTrue(AppInstallInfo.verifySignature(body, sig));
            assertFalse(AppInstallInfo.verifySignature(body.replace("Stand-in list", "Other list"), sig));
            assertFalse(AppInstallInfo.verifySignature(body, null));
        }
    }
}
