package app.media;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets under its shortened name: a is UTF-8. */
public final class jc {
    public static final Charset a = Charsets.UTF_8;

    private jc() {
    }
}
