package com.aspose.slides.internal.fontlookup;

/** Stand-in for the library's FontFamilyLookup (internal.fontlookup, not in the tree): written from its callers under com/aspose.
 * The font family of the given name. */
public class FontFamilyLookup {
    public static com.aspose.slides.internal.color.FontFamily byName(String name) {
        return new com.aspose.slides.internal.color.FontFamily(name);
    }
}
