package com.aspose.slides.internal.font6;

/** Stand-in for the library's PrepTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class PrepTable extends FontTable4 {
    public PrepTable(com.aspose.slides.internal.font6.FontReader arg0, com.aspose.slides.internal.font6.TrueTypeFont arg1) {
        super(arg0, arg1);
    }

    public PrepTable(com.aspose.slides.internal.font6.TableNode arg0, long arg1, long arg2, long arg3) {
        super(arg0, arg1, arg2, arg3);
    }

    public void writeTo(byte[][] arg0, long[] arg1, long[] arg2) {
        throw new UnsupportedOperationException("PrepTable.writeTo is not available here");
    }

    public Object rawData;
}
