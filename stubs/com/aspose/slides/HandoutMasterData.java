package com.aspose.slides;

import com.aspose.slides.internal.odf.NamedValue;

/** Stand-in for the library's HandoutMasterData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class HandoutMasterData {
    public java.lang.Iterable<NamedValue> getEntries() {
        throw new UnsupportedOperationException("HandoutMasterData.getEntries is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("HandoutMasterData.getName is not available here");
    }
    public ShapeContainer getShapeContainer() {
        throw new UnsupportedOperationException("HandoutMasterData.getShapeContainer is not available here");
    }
    public void setName(Object p0) {
        throw new UnsupportedOperationException("HandoutMasterData.setName is not available here");
    }
}
