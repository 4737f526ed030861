package com.aspose.slides.internal.font6;

/** Stand-in for the library's LookupTableBase (internal.font6, not in the tree): written from its callers under com/aspose. */
public class LookupTableBase {
    public void readSubtables(com.aspose.slides.Collections.Generic.List<Integer> subtableOffsets, com.aspose.slides.internal.font6.FontDataReader reader) {
    }

    public Object offset;

    public Object lookupType;

    public Object subtables;

    public Object loadSubtable(com.aspose.slides.internal.font6.TableRecord arg0, com.aspose.slides.internal.font6.FontDataReader arg1) {
        throw new UnsupportedOperationException("LookupTableBase.loadSubtable is not available here");
    }
}
