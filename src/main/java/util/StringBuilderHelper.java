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
}
