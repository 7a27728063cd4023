/*
 * Downloads a Release through a Session into a destination file as a coroutine body. The bytes are
 * hashed with SHA-256 as they are written, and progress goes to a two-argument callback as
 * (downloaded, total). invoke builds a fresh copy through create, which stores the coroutine
 * scope, and then runs invokeSuspend at once. The copy loop checks for cancellation before each
 * read and rejects a body that grows past the release size. After the streams and the response are
 * closed, the byte count and the digest text are compared with the release, and a mismatch throws
 * IntegrityException. Every failure is rethrown unchecked.
 */
package app.media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import app.media.Jg;
import app.media.Oh;
import app.media.jJ;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class FileDownload extends ContinuationBase implements BinaryOperation {
    public Object scope;
    public final BinaryOperation progress;
    public final File destination;
    public final Release spec;
    public final Session client;

    public FileDownload(Session session, Release release, BinaryOperation dispatchFunction, File destination, Jg continuation) {
        super(2, continuation);
        this.client = session;
        this.spec = release;
        this.progress = dispatchFunction;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object e, Object continuation) {
        // Wraps the plain continuation with Jg.of and starts a new instance, so each call has its
        // own scope field. UnitObject.INSTANCE is the first result handed to the body.
        return ((FileDownload) create(e, Jg.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Jg create(Object obj, Jg continuation) {
        // The receiver object is kept in scope, and invokeSuspend later casts it to
        // CoroutineScope; the other four inputs are carried over unchanged.
        FileDownload fileDownload = new FileDownload(this.client, this.spec, this.progress, this.destination, continuation);
        fileDownload.scope = obj;
        return fileDownload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Release release = this.spec;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            jJ.s(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The request runs before any file is opened. From here on the response is closed on
            // both the success path and the failure path.
            Response response = client.execute();
            File destination = this.destination;
            long expected;
            long downloaded;
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code);
                }
                ResponseBody body = response.body;
                if (body == null) {
                    throw new IOException("Sem corpo");
                }
                // A release size of zero or less means the size is unknown. In that case the
                // overrun check and the final length check are skipped, and the progress total
                // falls back to the body's contentLength.
                expected = release.size;
                downloaded = 0L;
                long total = expected > 0L ? expected : body.contentLength();
                InputStream input = body.source().inputStream();
                try {
                    FileOutputStream output = new FileOutputStream(destination);
                    try {
                        // Reads go through a 64 KiB buffer. Each chunk goes to the file and then
                        // to the digest with the same offset and length, so the hash covers
                        // exactly the bytes written.
                        byte[] buffer = new byte[65536];
                        long lastReport = 0L;
                        while (true) {
                            // ensureActive throws CancellationException once the scope is
                            // cancelled, so a cancelled download stops between two reads rather
                            // than mid-chunk.
                            JobKt.ensureActive(coroutineScope.getCoroutineContext());
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                            digest.update(buffer, 0, read);
                            downloaded += (long) read;
                            // the server sends more than the announced size
                            if (expected > 0L && downloaded > expected) {
                                // With a size of 1000, a stream that reaches 1001 bytes fails
                                // here, before the rest of the body is read.
                                throw new IntegrityException();
                            }
                            // lastReport starts at 0, so the first chunk always reports. After
                            // that, a chunk arriving 150 ms after the last report is skipped and
                            // one arriving at 250 ms is reported.
                            long now = System.currentTimeMillis();
                            // report progress at most every 200 ms
                            if (now - lastReport > 200L) {
                                progress.invoke(Long.valueOf(downloaded), Long.valueOf(total));
                                lastReport = now;
                            }
                        }
                    } catch (Throwable e) {
                        Oh.s(output, e);
                        throw e;
                    }
                    // On success the output is closed first and then the input, so the file is
                    // complete before the final report.
                    output.close();
                } catch (Throwable e) {
                    Oh.s(input, e);
                    throw e;
                }
                input.close();
                // This final report always carries the full count, because the throttled loop may
                // have skipped the last chunks.
                progress.invoke(Long.valueOf(downloaded), Long.valueOf(total));
            } catch (Throwable e) {
                Oh.s(response, e);
                throw e;
            }
            response.close();
            byte[] hash = digest.digest();
            String hex = ByteArrayUtils.joinToString(hash, "", new ByteFormatLambda(9));
            // && binds tighter than ||, so with a known size the count must match exactly (900 of
            // 1000 fails), and the digest text must equal release.sha256 whether or not the size
            // is known.
            if (expected > 0L && downloaded != expected || !hex.equals(release.sha256)) {
                throw new IntegrityException();
            }
            return UnitObject.INSTANCE;
        } catch (Throwable e) {
            // IOException, IntegrityException and CancellationException all leave unchanged,
            // without a throws clause.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
