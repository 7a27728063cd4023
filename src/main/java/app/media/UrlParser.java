package app.media;

import okhttp3.HttpUrl;

/**
 * Parses a URL, optionally against a base; an input that is no http or https URL throws
 * IllegalArgumentException.
 */
public final class UrlParser {
    public HttpUrl parsed;

    public final void parse(ParsedUrl base, String input) {
        parsed = base == null ? HttpUrl.get(input) : base.httpUrl.resolve(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
    }

    public final ParsedUrl build() {
        return new ParsedUrl(parsed);
    }
}
