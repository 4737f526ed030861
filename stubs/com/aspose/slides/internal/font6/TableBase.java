package com.aspose.slides.internal.font6;

/** Stand-in for the library's TableBase (internal.font6, not in the tree): written from its callers under com/aspose. */
public class TableBase extends FontTable4 {
    public TableBase(com.aspose.slides.internal.font6.TableNode arg0, long arg1, long arg2, long arg3) {
        super(arg0, arg1, arg2, arg3);
    }

    public void readSubtables(int lookupType, com.aspose.slides.internal.font6.FontDataReader reader) {
    }
}
