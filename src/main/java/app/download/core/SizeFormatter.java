package app.download.core;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Turns a download URL into the file name shown on its row and used on disk.
 */
public class SizeFormatter {

    /**
     * The last non-empty path segment without query or fragment, URL-decoded (UTF-8); the host
     * when the path has none. "https://h.com/a/b%20c.zip?x=1" gives "b c.zip".
     */
    public static String getTitle(String url) {
        if (url == null) return "";
        String s = url.trim();
        int cut = indexOfAny(s, "#?");
        if (cut >= 0) s = s.substring(0, cut);
        int scheme = s.indexOf("://");
        if (scheme >= 0) s = s.substring(scheme + 3);
        int slash = s.indexOf('/');
        String host = slash >= 0 ? s.substring(0, slash) : s;
        String path = slash >= 0 ? s.substring(slash) : "";
        String[] segments = path.split("/");
        for (int i = segments.length - 1; i >= 0; i--) {
            String name = decode(segments[i]).replace('/', '_').replace('\\', '_');
            // "." and ".." are not file names.
            if (!name.trim().isEmpty() && !name.equals(".") && !name.equals("..")) return name;
        }
        // Host without user info and port.
        host = host.substring(host.lastIndexOf('@') + 1);
        int end = host.startsWith("[") ? host.indexOf(']') + 1 : host.indexOf(':');
        if (end > 0) host = host.substring(0, end);
        return host;
    }

    private static int indexOfAny(String s, String chars) {
        for (int i = 0; i < s.length(); i++) {
            if (chars.indexOf(s.charAt(i)) >= 0) return i;
        }
        return -1;
    }

    private static String decode(String segment) {
        try {
            // '+' is a plain character in a path, not a space.
            return URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            // A malformed escape keeps the raw text.
            return segment;
        }
    }
}
