package com.aspose.slides.internal.xml;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the library's registry of the XML namespaces it reads (not in the tree): written from its callers under
 * com/aspose, which choose an mc:Choice branch only when its namespace is known. The set holds the namespaces of the
 * branches that those callers have readers for.
 */
public final class NamespaceRegistry {
    public static final Set<String> known = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
            "urn:schemas-microsoft-com:vml",
            "http://schemas.microsoft.com/office/drawing/2007/8/2/chart",
            "http://schemas.microsoft.com/office/powerpoint/2010/main",
            "http://schemas.microsoft.com/office/powerpoint/2012/main",
            "http://schemas.microsoft.com/office/powerpoint/2015/09/main")));

    private NamespaceRegistry() {
    }
}
