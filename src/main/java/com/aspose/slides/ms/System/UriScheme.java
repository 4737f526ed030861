/*
 * Maps URI scheme names to UriScheme entries that hold a scheme name and a default port. forScheme
 * builds the shared static table on first use through initSchemes. initSchemes fills a local table
 * via registerScheme and publishes it under lock only if no table is set yet. checkScheme reports
 * a mismatch through its one-element array argument instead of throwing. The two static regular
 * expressions split a URI and its authority into capture groups.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.Collections.Hashtable;
import com.aspose.slides.exceptions.UriFormatException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.regex.Regex;

public class UriScheme {
    /**
     * Null until initSchemes publishes a fully filled table; once set it is never replaced.
     */
    static Hashtable schemes;
    final static Object lock = new Object();
    String scheme;
    private int defaultPort;

    static UriScheme forScheme(String scheme) {
        if (scheme == null)
            return null;

        initSchemes();

        // The name is lower-cased with the current culture before lookup, so callers may pass any
        // case.
        scheme = StringExtensions.toLowerCase(scheme, CultureInfo.getCulture());
        return (UriScheme)schemes.get_Item(scheme);
    }

    int getDefaultPort() {
        return this.defaultPort;
    }

    private static void registerScheme(Hashtable table, UriScheme scheme, String name, int port) {
        scheme.setScheme(name);
        scheme.setDefaultPort(port);

        // Only built-in schemes are stored as given; any other is replaced by a default instance.
        if (scheme instanceof BuiltInUriScheme) {
            table.addItem(name, scheme);
        } else {
            UriScheme fake = new GuidText();
            fake.setScheme(name);
            fake.setDefaultPort(port);
            table.addItem(name, fake);
        }

        // configure runs on the passed instance after the table entry has been added.
        scheme.configure(name, port);
    }

    private static void initSchemes() {
        if (schemes != null)
            return;

        Hashtable table = new Hashtable();

        registerScheme(table, new GuidText(), Uri.UriSchemeFile, -1);
        registerScheme(table, new GuidText(), Uri.UriSchemeFtp, 21);
        registerScheme(table, new GuidText(), Uri.UriSchemeGopher, 70);
        registerScheme(table, new GuidText(), Uri.UriSchemeHttp, 80);
        registerScheme(table, new GuidText(), Uri.UriSchemeHttps, 443);
        registerScheme(table, new GuidText(), Uri.UriSchemeMailto, 25);
        registerScheme(table, new GuidText(), Uri.UriSchemeNetPipe, -1);
        registerScheme(table, new GuidText(), Uri.UriSchemeNetTcp, -1);
        registerScheme(table, new GuidText(), Uri.UriSchemeNews, -1);
        registerScheme(table, new GuidText(), Uri.UriSchemeNntp, 119);
        registerScheme(table, new GuidText(), ("ldap"), 389);

        // Concurrent first callers may each build a table, but the lock keeps only the first one
        // stored.
        synchronized (lock) {
            if (schemes == null) {
                schemes = table;
            }
        }
    }

    /**
     * Capture groups: 2 is the scheme, 4 the authority, 5 the path, 7 the query and 9 the
     * fragment.
     */
    static Regex uriPattern = new Regex("^(([^:/?#]+):)?(//([^/?#]*))?([^?#]*)(\\?([^#]*))?(#(.*))?", 0);
    /**
     * For "user@host:8080", group 2 is "user", the lazy group 3 is "host" and group 5 is "8080";
     * without a numeric port suffix, group 3 takes the whole remainder.
     */
    static Regex authorityPattern = new Regex("^(([^@]+)@)?(.*?)(:([0-9]+))?$");

    // Hook for subclasses; does nothing by default.
    protected void configure(String uri, int port) {
        return;
    }

    /**
     * e[0] is always overwritten. It gets an exception when the Uri's scheme differs and this
     * entry's scheme is not "*", and is cleared otherwise.
     */
    void checkScheme(Uri u, UriFormatException[] e) {
        if (!StringExtensions.equals(u.getScheme(), scheme) && !"*".equals(scheme)) {
            e[0] = new UriFormatException("The argument Uri\'s scheme does not match");
        } else {
            e[0] = null;
        }
    }

    void setScheme(String scheme) {
        this.scheme = scheme;
    }

    void setDefaultPort(int value) {
        defaultPort = value;
    }

    protected UriScheme() {
    }
}
