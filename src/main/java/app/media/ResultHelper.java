package app.media;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import okhttp3.MediaType;

public final class ResultHelper {
    private ResultHelper() {
    }

    /** Throws the exception a failed Kotlin result carries; a success passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Parses a content type such as "application/json; charset=utf-8". */
    public static MediaTypes parseMediaType(String text) {
        return new MediaTypes(MediaType.get(text));
    }

    /** A new active job with no parent. */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }
}
