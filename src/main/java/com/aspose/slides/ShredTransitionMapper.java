/*
 * Copies direction and pattern between a shred transition and its element; fromOptions leaves the
 * transition unchanged when the element is null, while toOptions needs a non-null element.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.PatternDirElement;

class ShredTransitionMapper {
    public static void fromOptions(IShredTransition shredTransition, PatternDirElement shred) {
        if (shred == null) return;

        shredTransition.setDirection(shred.getDir());
        shredTransition.setPattern(shred.getPattern());
    }

    public static void toOptions(IShredTransition shredTransition, PatternDirElement shred) {
        shred.setDir(shredTransition.getDirection());
        shred.setPattern(shredTransition.getPattern());
    }
}
