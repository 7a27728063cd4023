/*
 * Exercises UpdateChecker against the stub servers in three ways: fetching the update description,
 * downloading a release through FileDownload with progress and integrity checks, and parsing
 * single releases from JSON. The release and download helpers at the bottom call parseRelease and
 * FileDownload directly. This lets the tests change a fetched release's hash or size, or write a
 * release object by hand.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.stub.ServiceEndpoints;
import app.stub.StubServers;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    @Test
    public void findsTheNewerReleaseAndDownloadsItWithProgress() throws Exception {
        UpdateInfo info = UpdateChecker.fetchUpdateInfo(StubServers.start() + "/v1/update");
        Release release = info.update;
        assertEquals(37, release.versionCode);
        assertEquals("0.1.16", info.rollback.versionName);

        // Holds the last downloaded and total values the callback received.
        long[] progress = new long[2];
        File file = download(release, (downloaded, total) -> {
            // The callback receives boxed values, hence the Long casts.
            progress[0] = (Long) downloaded;
            progress[1] = (Long) total;
            return null;
        });
        assertArrayEquals(ServiceEndpoints.releaseBytes(), Files.readAllBytes(file.toPath()));
        // After the last chunk, both downloaded and total equal the release's size.
        assertArrayEquals(new long[] {release.size, release.size}, progress);
    }

    @Test
    public void refusesAFileWhoseHashOrSizeDiffers() throws Exception {
        Release good = UpdateChecker.fetchUpdateInfo(StubServers.start() + "/v1/update").update;
        // Only the hash changes, and it keeps the full 64-character length that parseRelease
        // requires.
        Release badHash = new Release(good.versionCode, good.versionName, good.size, "0".repeat(64), good.notes, good.date, good.onlyFrom, good.url);
        assertThrows(IntegrityException.class, () -> download(badHash, (d, t) -> null));
        // A size one byte smaller than the served file must also be refused.
        Release shorter = new Release(good.versionCode, good.versionName, good.size - 1, good.sha256, good.notes, good.date, good.onlyFrom, good.url);
        assertThrows(IntegrityException.class, () -> download(shorter, (d, t) -> null));
    }

    @Test
    public void skipsReleasesNotNewerNotSecureOrWithoutAFullHash() {
        String hash = "a".repeat(64);
        // Code 36 is expected to count as not newer, while 40 below passes that rule.
        assertNull(release("{\"code\":\"36\",\"url\":\"https://h/a.apk\",\"sha256\":\"" + hash + "\"}"));
        // An http URL is refused even when the code is newer.
        assertNull(release("{\"code\":\"40\",\"url\":\"http://h/a.apk\",\"sha256\":\"" + hash + "\"}"));
        assertNull(release("{\"code\":\"40\",\"url\":\"https://h/a.apk\",\"sha256\":\"abc\"}"));
        // An uppercase hash is accepted and stored lowercase. With no name given, versionName
        // takes the code text, and size defaults to 0.
        Release named = release("{\"code\":\"40\",\"url\":\"https://h/a.apk\",\"sha256\":\"" + hash.toUpperCase() + "\"}");
        assertEquals("40", named.versionName);
        assertEquals(hash, named.sha256);
        assertEquals(0L, named.size);
    }

    /**
     * Wraps a release object under the update key, the way the endpoint's JSON carries it, and
     * parses that key.
     */
    static Release release(String json) {
        return UpdateChecker.parseRelease((JsonNode) UpdateChecker.client.parse("{\"update\":" + json + "}"), "update");
    }

    static File download(Release release, BinaryOperation progress) throws Exception {
        File file = File.createTempFile("update", ".apk");
        // Keeps only the path of the release URL and prefixes the app.server address, so the file
        // comes from the stub whatever host the release names.
        String url = System.getProperty("app.server") + URI.create(release.url).getPath();
        Session session = new Session(HttpClients.client, new HttpRequestBuilder().url(url).build());
        // Runs the download coroutine to completion on this thread, so failures such as
        // IntegrityException are thrown out of runBlocking to the caller.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new FileDownload(session, release, progress, file, null).invoke(scope, continuation));
        return file;
    }
}
