package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.UriFormatException;

import java.net.IDN;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the library's splitter of a URI reference into its parts (not in the tree): written from its caller
 * Shape2 (hyperlink encoding). The parts follow RFC 3986 (scheme, authority, host, path); normalizePath
 * percent-encodes what a URI may not hold as is, encodeHost writes an international host name in ASCII.
 */
public final class UriParts {
    /** Characters that cannot occur in a scheme name. */
    public static final String DELIMITER = ":/?#[]@";

    private static final Pattern REFERENCE =
            Pattern.compile("^(?:([^:/?#]+):)?(?://([^/?#]*))?([^?#]*)(?:\\?([^#]*))?(?:#(.*))?$", Pattern.DOTALL);

    private final String scheme;
    private final String authority;
    private final String host;
    private final String path;

    public UriParts(String uri) {
        Matcher m = REFERENCE.matcher(uri);
        if (!m.matches()) {
            throw new UriFormatException("Invalid URI: " + uri);
        }
        scheme = m.group(1) == null ? "" : m.group(1);
        authority = m.group(2);
        path = m.group(3) == null ? "" : m.group(3);
        String h = authority == null ? "" : authority;
        int at = h.lastIndexOf('@');
        if (at >= 0) {
            h = h.substring(at + 1);
        }
        int colon = h.startsWith("[") ? h.indexOf(':', h.indexOf(']')) : h.lastIndexOf(':');
        if (colon >= 0) {
            String port = h.substring(colon + 1);
            for (int i = 0; i < port.length(); i++) {
                if (!Character.isDigit(port.charAt(i))) {
                    throw new UriFormatException("Invalid URI: Invalid port specified.");
                }
            }
            h = h.substring(0, colon);
        }
        host = h;
    }

    public String getScheme() {
        return scheme;
    }

    public boolean isAuthorityPresent() {
        return authority != null;
    }

    public String getAuthority() {
        return authority == null ? "" : authority;
    }

    public boolean isHostPresent() {
        return host.length() > 0;
    }

    public String getHost() {
        return host;
    }

    public boolean hasPath() {
        return path.length() > 0;
    }

    public String getPath() {
        return path;
    }

    /** Percent-encodes (as UTF-8) every character that a URI cannot hold as is; escapes already present stay. */
    public static String normalizePath(String path) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < path.length(); ) {
            int cp = path.codePointAt(i);
            int n = Character.charCount(cp);
            if (cp < 128 && (Character.isLetterOrDigit(cp) || "-._~:/?#[]@!$&'()*+,;=%".indexOf(cp) >= 0)) {
                sb.append((char) cp);
            } else {
                for (byte b : new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8)) {
                    sb.append('%').append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)))
                            .append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
                }
            }
            i += n;
        }
        return sb.toString();
    }

    /** The host name in its ASCII (punycode) form; text that is no valid host name is percent-encoded instead. */
    public static String encodeHost(String host) {
        try {
            return IDN.toASCII(host, IDN.ALLOW_UNASSIGNED);
        } catch (IllegalArgumentException e) {
            return normalizePath(host);
        }
    }
}
