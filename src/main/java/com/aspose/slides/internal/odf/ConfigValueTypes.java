/*
 * Converts between configuration type names and the int codes that ConfigItem stores.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ConfigValueTypes {
    private static final NameIndex typeNames = new NameIndex(1, new String[] { "boolean", "short", "int", "long", "double", "string", "datetime", "base64Binary" });

    // 0 when the name is not a known type
    public static int parseType(String name) {
        // contains is checked first, so an unknown name gets the fixed 0 rather than whatever
        // indexOf returns for a missing name.
        return typeNames.contains(name) ? typeNames.indexOf(name) : 0;
    }
    
    public static String typeName(int type) {
        return typeNames.nameAt(type);
    }
}
