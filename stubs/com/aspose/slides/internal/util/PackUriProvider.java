package com.aspose.slides.internal.util;

/**
 * Stand-in for the library's pack URI helper (not in the tree): written from its callers under com/aspose. A pack URI
 * ("pack://authority/part/path") names a part inside a package; tryConvert gives that part's path ("/part/path").
 */
public final class PackUriProvider
{
    private static final String SCHEME = "pack://";

    private PackUriProvider()
    {
    }

    /** Puts the part path of a pack URI into result[0] and returns true; any other string returns false. */
    public static boolean tryConvert(String uri, String[] result)
    {
        if (uri == null || !uri.regionMatches(true, 0, SCHEME, 0, SCHEME.length()))
        {
            return false;
        }
        int slash = uri.indexOf('/', SCHEME.length());
        if (slash < 0)
        {
            return false;
        }
        result[0] = uri.substring(slash);
        return true;
    }
}
