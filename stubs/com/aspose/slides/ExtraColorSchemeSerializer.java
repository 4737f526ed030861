package com.aspose.slides;

/** Stand-in for the library's ExtraColorSchemeSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ExtraColorSchemeSerializer {
    public static void applyColorScheme(IExtraColorScheme p0, ElementFactory p1) {
        throw new UnsupportedOperationException("ExtraColorSchemeSerializer.applyColorScheme is not available here");
    }
}
