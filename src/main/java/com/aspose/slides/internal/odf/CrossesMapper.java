/*
 * Maps crosses names to their position in crossesNames and back: parseCrosses("max") gives 1 and
 * formatCrosses(1) gives "max", with "autoZero" at 0 and "min" at 2.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
Crosses XML values mapping.
 */
public class CrossesMapper {
    private static final NameIndex crossesNames = new NameIndex(
            new String[] {
                    "autoZero",
                    "max",
                    "min"
            });

    public static int parseCrosses(final String name) {
        return crossesNames.indexOf(name);
    }

    public static String formatCrosses(int crosses) {
        return crossesNames.nameAt(crosses);
    }
}
