package com.aspose.slides;

import com.aspose.slides.internal.odf.ViewPropertiesBase;

/** Stand-in for the library's AutoShapeConverter class (not in the tree): reads and writes an auto shape of a
 *  chart's user shapes (an sp element), as ChartUserShapesLoader calls it. */
class AutoShapeConverter {
    static void readAutoShape(AutoShape autoShape, ViewPropertiesBase sp, SlideContext2 context) {
        throw new UnsupportedOperationException("AutoShapeConverter.readAutoShape is not available here");
    }

    static void writeAutoShape(IAutoShape autoShape, ViewPropertiesBase sp, SlideComponentRegistry writer, ChartIdContext context) {
        throw new UnsupportedOperationException("AutoShapeConverter.writeAutoShape is not available here");
    }
}
