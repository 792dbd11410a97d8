package util;

/**
 * Appends both parts to the given builder and returns its text, e.g. a base URL and an endpoint
 * file name.
 */
public final class StringBuilderHelper {

    /**
     * The result is the builder's whole text, not just the two parts. For a builder holding "x",
     * with parts "a" and "b", it returns "xab".
     */
    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
