/*
 * The constructors parse the text once into uri, and every accessor reads that parsed form; those
 * that need a scheme call checkAbsolute first.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.UriFormatException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * Stand-in for the library's .NET URI class (not in the tree): written from its callers under com/aspose, on top
 * of java.net.URI. Drive-letter, UNC and rooted paths are file URIs. Kind 0 takes an absolute or a relative URI,
 * 1 only an absolute one, 2 only a relative one.
 */
public class Uri {
    public static final String UriSchemeFile = "file";
    public static final String UriSchemeFtp = "ftp";
    public static final String UriSchemeGopher = "gopher";
    public static final String UriSchemeHttp = "http";
    public static final String UriSchemeHttps = "https";
    public static final String UriSchemeMailto = "mailto";
    public static final String UriSchemeNetPipe = "net.pipe";
    public static final String UriSchemeNetTcp = "net.tcp";
    public static final String UriSchemeNews = "news";
    public static final String UriSchemeNntp = "nntp";

    private final String originalString;
    private final URI uri;

    public Uri(String uriString) {
        this(uriString, 1);
    }

    public Uri(String uriString, int kind) {
        if (uriString == null) {
            // A null string throws NullPointerException in this stub, unlike .NET, which throws
            // ArgumentNullException.
            throw new NullPointerException("uriString");
        }
        this.originalString = uriString;
        this.uri = parse(uriString);
        if (kind == 1 && !uri.isAbsolute()) {
            throw new UriFormatException("Invalid URI: The format of the URI could not be determined.");
        }
        if (kind == 2 && uri.isAbsolute()) {
            throw new UriFormatException("A relative URI cannot be created because the 'uriString' parameter represents an absolute URI.");
        }
    }

    /** The relative reference resolved against the absolute base. */
    public Uri(Uri baseUri, String relativeUri) {
        if (baseUri == null || !baseUri.uri.isAbsolute()) {
            // A null base throws InvalidOperationException in this stub, unlike .NET, which throws
            // ArgumentNullException for it.
            throw new InvalidOperationException("This operation is not supported for a relative URI.");
        }
        URI rel = parse(relativeUri == null ? "" : relativeUri);
        this.uri = rel.isAbsolute() ? rel : baseUri.uri.resolve(rel);
        this.originalString = uri.toString();
    }

    private static URI parse(String s) {
        String t = s.trim();
        try {
            if (t.length() >= 3 && Character.isLetter(t.charAt(0)) && t.charAt(1) == ':'
                    && (t.charAt(2) == '\\' || t.charAt(2) == '/')) {
                return new URI("file", "", "/" + t.replace('\\', '/'), null);
            }
            if (t.startsWith("\\\\")) {
                String rest = t.substring(2).replace('\\', '/');
                int slash = rest.indexOf('/');
                String host = slash < 0 ? rest : rest.substring(0, slash);
                return new URI("file", host, slash < 0 ? "/" : rest.substring(slash), null);
            }
            if (t.startsWith("/") && !t.startsWith("//")) {
                return new URI("file", "", t, null);
            }
            try {
                return new URI(t);
            } catch (URISyntaxException e) {
                return new URI(t.replace(" ", "%20").replace('\\', '/'));
            }
        } catch (URISyntaxException e) {
            throw new UriFormatException("Invalid URI: " + e.getMessage());
        }
    }

    private void checkAbsolute() {
        if (!uri.isAbsolute()) {
            throw new InvalidOperationException("This operation is not supported for a relative URI.");
        }
    }

    public String getOriginalString() {
        return originalString;
    }

    public boolean isAbsoluteUri() {
        return uri.isAbsolute();
    }

    public boolean isAbsolute() {
        return isAbsoluteUri();
    }

    public String getAbsolute() {
        return getAbsoluteUri();
    }

    /** The text of a relative URI, as it was given. */
    public String getRelative() {
        return originalString;
    }

    public String getScheme() {
        checkAbsolute();
        return uri.getScheme().toLowerCase(Locale.ROOT);
    }

    public boolean isFile() {
        checkAbsolute();
        return UriSchemeFile.equalsIgnoreCase(uri.getScheme());
    }

    /** The whole absolute URI in its escaped, canonical form ("http://host" gets its root "/"). */
    public String getAbsoluteUri() {
        checkAbsolute();
        URI n = uri.normalize();
        String s = n.toASCIIString();
        if (n.getRawAuthority() != null && (n.getRawPath() == null || n.getRawPath().length() == 0)) {
            int q = s.length();
            for (char c : new char[] {'?', '#'}) {
                int i = s.indexOf(c, s.indexOf("//") + 2);
                if (i >= 0 && i < q) {
                    q = i;
                }
            }
            s = s.substring(0, q) + "/" + s.substring(q);
        }
        return s;
    }

    /** The unescaped path; a file URI gives its local path (drive-letter and UNC paths with back slashes). */
    public String getLocalPath() {
        checkAbsolute();
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (isFile()) {
            String host = uri.getHost();
            if (host != null && host.length() > 0) {
                return "\\\\" + host + path.replace('/', '\\');
            }
            if (path.length() >= 3 && path.charAt(0) == '/' && Character.isLetter(path.charAt(1))
                    && path.charAt(2) == ':') {
                return path.substring(1).replace('/', '\\');
            }
        }
        return path;
    }

    @Override
    public String toString() {
        if (!uri.isAbsolute()) {
            return originalString;
        }
        String s = uri.normalize().toString();
        try {
            return java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equality here also compares the fragment and user info, unlike .NET, whose Uri.Equals
        // ignores both.
        return obj instanceof Uri && uri.normalize().equals(((Uri) obj).uri.normalize());
    }

    @Override
    public int hashCode() {
        return uri.normalize().hashCode();
    }
}
