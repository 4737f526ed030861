package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.odf.EnhancedGeometryElementData;

/** Stand-in for the library's StringLookup class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StringLookup {
    public StringLookup() {
    }
    /** GeometryConverter's lookup of an enhanced geometry within its bounds. */
    public StringLookup(EnhancedGeometryElementData p0, RectangleF p1, boolean p2) {
    }
    public void populate(EnhancedGeometryElementData p0) {
        throw new UnsupportedOperationException("StringLookup.populate is not available here");
    }
    public Dictionary<String,String> getAdjustmentMap() {
        throw new UnsupportedOperationException("StringLookup.getAdjustmentMap is not available here");
    }
    public Rectangle getBounds() {
        throw new UnsupportedOperationException("StringLookup.getBounds is not available here");
    }
    public String[] getCoordinates() {
        throw new UnsupportedOperationException("StringLookup.getCoordinates is not available here");
    }
    public Dictionary<String,String> getEquations() {
        throw new UnsupportedOperationException("StringLookup.getEquations is not available here");
    }
    public List<String> getNames() {
        throw new UnsupportedOperationException("StringLookup.getNames is not available here");
    }
    public Object getPathOffsets() {
        throw new UnsupportedOperationException("StringLookup.getPathOffsets is not available here");
    }
    public Dictionary<String,Integer> getScale() {
        throw new UnsupportedOperationException("StringLookup.getScale is not available here");
    }
    public static String lookup(String p0) {
        throw new UnsupportedOperationException("StringLookup.lookup is not available here");
    }
}
