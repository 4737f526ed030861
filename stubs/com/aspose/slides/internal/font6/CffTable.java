package com.aspose.slides.internal.font6;

/** Stand-in for the library's CffTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class CffTable extends FontTable4 {
    public CffTable(com.aspose.slides.internal.font6.TableNode arg0, long arg1, long arg2, long arg3) {
        super(arg0, arg1, arg2, arg3);
    }

    /** The bytes of the CFF table as they stand in the font file. */
    public byte[] getData() {
        byte[][] data = new byte[1][];
        writeTo(data, new long[1], new long[1]);
        return data[0];
    }
}
