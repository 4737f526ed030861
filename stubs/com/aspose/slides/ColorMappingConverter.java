package com.aspose.slides;

import com.aspose.slides.internal.odf.ColorMapElement;

/** Stand-in for the library's ColorMappingConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorMappingConverter {
    public static void writeColorMapping(Chart p0, ColorMapElement.AddClrMapOvrDelegate p1) {
        throw new UnsupportedOperationException("ColorMappingConverter.writeColorMapping is not available here");
    }
}
