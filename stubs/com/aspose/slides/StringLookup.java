package com.aspose.slides;

import com.aspose.slides.internal.records.OfficeArtContainerBase;

/** Stand-in for the library's StringLookup class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StringLookup {
    public Object getAdjustmentMap() {
        throw new UnsupportedOperationException("StringLookup.getAdjustmentMap is not available here");
    }
    public OfficeArtContainerBase getBounds() {
        throw new UnsupportedOperationException("StringLookup.getBounds is not available here");
    }
    public Object getCoordinates() {
        throw new UnsupportedOperationException("StringLookup.getCoordinates is not available here");
    }
    public Object getEquations() {
        throw new UnsupportedOperationException("StringLookup.getEquations is not available here");
    }
    public Object getNames() {
        throw new UnsupportedOperationException("StringLookup.getNames is not available here");
    }
    public Object getPathOffsets() {
        throw new UnsupportedOperationException("StringLookup.getPathOffsets is not available here");
    }
    public Object getScale() {
        throw new UnsupportedOperationException("StringLookup.getScale is not available here");
    }
    public static String lookup(String p0) {
        throw new UnsupportedOperationException("StringLookup.lookup is not available here");
    }
}
