package app.internal.text.util;

/**
 * Small string-building helpers that stand in for the "+" concatenations of the original source.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /**
     * A new builder that starts with the text.
     */
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    /**
     * The text followed by the value's string form ("null" for null).
     */
    public static String of(String start, Object value) {
        return start + value;
    }

    /**
     * Appends both texts to the builder and returns the builder's whole content.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
