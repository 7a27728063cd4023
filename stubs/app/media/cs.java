package app.media;

import android.content.Context;
import java.util.concurrent.Callable;

/** androidx.core stand-in: a font fetch to run on the font thread (es.a with its arguments). */
public final class cs implements Callable<ds> {
    private final String key;
    private final Context context;
    private final h1 request;

    public cs(String key, Context context, h1 request) {
        this.key = key;
        this.context = context;
        this.request = request;
    }

    @Override
    public ds call() {
        return es.a(key, context, request);
    }
}
