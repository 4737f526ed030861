/*
 * Converts the three navigation names to integer codes and back through a static NameIndex lookup.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class NavigationTypeConverter {
    private static final NameIndex navigationNames;

    static {
        navigationNames = new NameIndex(1, new String[]{"named", "previous", "next"});
    }

    /**
     * Returns 0 when the name isn't listed, otherwise the index NameIndex holds for it.
     */
    public static int parse(String name) {
        if (navigationNames.contains(name)) {
            return navigationNames.indexOf(name);
        }
        return 0;
    }

    public static String format(int navigation) {
        return navigationNames.nameAt(navigation);
    }
}
