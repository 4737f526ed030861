package com.aspose.slides;

/** Stand-in for the library's SmartArtQuickStyleType enumeration (not in the tree): written from its callers in com.aspose.slides,
 *  which name it only to print a type value (EnumHelper.toEnumName). */
public final class SmartArtQuickStyleType {
    private SmartArtQuickStyleType() {
    }
}
