package com.aspose.slides;

import com.aspose.slides.internal.odf.ColorMapElement;

/** Stand-in for the library's ThemeSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ThemeSerializer {
    /** Writes the theme's color mapping into a clrMap made by the factory. */
    public static void applyFrom(Theme p0, ColorMapElement.AddClrMapOvrDelegate2 p1) {
        throw new UnsupportedOperationException("ThemeSerializer.applyFrom is not available here");
    }
    /** Reads the theme's color mapping from a clrMap element. */
    public static void writeTo(Theme p0, ColorMapElement p1) {
        throw new UnsupportedOperationException("ThemeSerializer.writeTo is not available here");
    }
}
