package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.Transform2D;

import com.aspose.slides.internal.opc.OpcPart;
/** Stand-in for the library's ChartPartBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartPartBase {
    public ChartPartBase(OpcPart p0, ResourceRegistry p1) {
    }
    public ChartPartBase(OpcPart p0, SerializationContext p1) {
    }
    public ChartPartBase(OpcPart p0, ResourceScope p1) {
    }
    public ExtensibleElementData getExtLst() {
        throw new UnsupportedOperationException("ChartPartBase.getExtLst is not available here");
    }
    public TextStyleSet getExtLstSetter() {
        throw new UnsupportedOperationException("ChartPartBase.getExtLstSetter is not available here");
    }
    public Transform2D getSers() {
        throw new UnsupportedOperationException("ChartPartBase.getSers is not available here");
    }
    public VaryColorsBase getVaryColors() {
        throw new UnsupportedOperationException("ChartPartBase.getVaryColors is not available here");
    }
}
