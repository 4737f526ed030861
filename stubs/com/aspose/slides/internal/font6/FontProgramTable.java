package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontProgramTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontProgramTable extends FontTable4 {
    public FontProgramTable(com.aspose.slides.internal.font6.FontReader arg0, com.aspose.slides.internal.font6.TrueTypeFont arg1) {
        super(arg0, arg1);
    }

    public FontProgramTable(com.aspose.slides.internal.font6.TableNode arg0, long arg1, long arg2, long arg3) {
        super(arg0, arg1, arg2, arg3);
    }

    /**
     * writeTo throws in this stub, so no table bytes are written.
     */
    public void writeTo(byte[][] arg0, long[] arg1, long[] arg2) {
        throw new UnsupportedOperationException("FontProgramTable.writeTo is not available here");
    }

    public byte[] rawData;

    public java.util.List<Object> getInstructions() {
        throw new UnsupportedOperationException("FontProgramTable.getInstructions is not available here");
    }

    public byte[] getRawData() {
        return rawData;
    }
}
