/*
 * Copies the direction between a side direction transition and its element; a null element is
 * ignored on reading, while toOptions needs a non-null one.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ShowDirElement;

class SideDirectionTransitionMapper {
    public static void fromOptions(ISideDirectionTransition shredTransition, ShowDirElement showDir) {
        if (showDir == null) return;

        shredTransition.setDirection(showDir.getDir());
    }

    public static void toOptions(ISideDirectionTransition shredTransition, ShowDirElement showDir) {
        showDir.setDir(shredTransition.getDirection());
    }
}
