package com.aspose.slides;

import com.aspose.slides.ms.System.MathHelper;

/** Stand-in for the library's Fixer helper (not in the tree): rounds a layout size to whole points, written from its
 *  caller LegendEntryBuilder (a line height of 15 * 0.2 gives 3, 20 * 0.465 = 9.3 gives 9). */
class Fixer {
    static int round2(float value) {
        return (int) MathHelper.round(value);
    }
}
