package app.media;

/**
 * The joinToString helper of the Kotlin collections library under its shortened name, with the
 * app's own callback as the transform.
 */
public final class dd {
    private dd() {
    }

    /** joinToString; a null separator, prefix or postfix takes its default, a null transform gives each element's text. */
    public static String n1(Iterable items, String separator, String prefix, String postfix, Object transform, int defaults) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        String sep = separator == null ? ", " : separator;
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(sep);
            }
            first = false;
            out.append(transform == null ? String.valueOf(item) : String.valueOf(ContentLambda.call1(transform, item)));
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }
}
