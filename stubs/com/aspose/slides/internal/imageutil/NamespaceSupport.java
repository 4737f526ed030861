package com.aspose.slides.internal.imageutil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the library's list of markup-compatibility namespaces it reads (not in the tree): written
 * from the AlternateContent readers, which keep an mc:Choice only when its namespace is supported. These
 * are the namespaces for which they have a Choice reader: VML, the 2010 chart extensions and the
 * PowerPoint 2010, 2012 and 2015 transitions.
 */
public final class NamespaceSupport {
    public static final NamespaceSupport INSTANCE = new NamespaceSupport();
    public static final NamespaceSupport instance = INSTANCE;
    public static final NamespaceSupport current = INSTANCE;

    private final Set<String> supported = new HashSet<String>(Arrays.asList(
            "urn:schemas-microsoft-com:vml",
            "http://schemas.microsoft.com/office/drawing/2007/8/2/chart",
            "http://schemas.microsoft.com/office/powerpoint/2010/main",
            "http://schemas.microsoft.com/office/powerpoint/2012/main",
            "http://schemas.microsoft.com/office/powerpoint/2015/09/main"));

    private NamespaceSupport() {
    }

    public boolean isSupported(String namespaceUri) {
        return supported.contains(namespaceUri);
    }
}
