package com.aspose.slides;

/** Stand-in for the library's TableStylePartData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TableStylePartData {
    /** The part's fill (EffectiveFillFormat reads its effective fill). */
    public FillFormat getDefaults() {
        throw new UnsupportedOperationException("TableStylePartData.getDefaults is not available here");
    }
}
