package app.media;

/**
 * A JSON literal: the value's text, and whether it is written as a quoted string. A null body is
 * JSON null.
 */
public final class JsonValue extends JsonString {
    public final String body;
    public final boolean isString;

    public JsonValue(Object body, boolean isString) {
        this.body = body == null ? null : body.toString();
        this.isString = isString;
    }

    @Override
    public final String content() {
        return body;
    }

    @Override
    public final boolean isString() {
        return isString;
    }

    public final String text() {
        return body;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof JsonValue && ((JsonValue) other).isString == isString
                && java.util.Objects.equals(((JsonValue) other).body, body);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(body) * 31 + (isString ? 1 : 0);
    }
}
