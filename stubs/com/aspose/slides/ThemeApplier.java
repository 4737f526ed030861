package com.aspose.slides;

import com.aspose.slides.internal.odf.ColorMapElement;

/** Stand-in for the library's ThemeApplier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ThemeApplier {
    public static void applyClrMapOverride(Chart p0, ColorMapElement p1) {
        throw new UnsupportedOperationException("ThemeApplier.applyClrMapOverride is not available here");
    }
}
