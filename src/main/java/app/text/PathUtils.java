package app.text;

/**
 * Builds paths from parts.
 */
public class PathUtils {

    /** Appends each part to the builder and returns the whole path. */
    public static String join(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
