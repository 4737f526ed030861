package com.aspose.slides.internal.opc;

import com.aspose.slides.Collections.Generic.IGenericList;

/** Stand-in for the library's ChartPackage class (not in the tree): written from its callers in com.aspose.slides
 *  (the package of a chart's embedded workbook); sorting and classifying its parts is not available here. */
public class ChartPackage extends OpcPackage {
    @Override
    public void sortParts(IGenericList<OpcPart> parts) {
        throw new UnsupportedOperationException("ChartPackage.sortParts is not available here");
    }

    @Override
    public void classifyPart(OpcPart part) {
        throw new UnsupportedOperationException("ChartPackage.classifyPart is not available here");
    }
}
