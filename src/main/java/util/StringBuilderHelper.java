package util;

/**
 * Outlined string concatenation: appends both parts to the given builder, e.g. a base URL and
 * an endpoint file name.
 */
public final class StringBuilderHelper {

    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** The same concatenation under the names the request builders call it by. */
    public static String buildUrl(StringBuilder sb, String first, String second) {
        return concat(sb, first, second);
    }

    public static String join(StringBuilder sb, String first, String second) {
        return concat(sb, first, second);
    }
}
