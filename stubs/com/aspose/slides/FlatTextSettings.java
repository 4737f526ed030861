package com.aspose.slides;

/** Stand-in for the library's flat-text settings of a 3-D format (a:flatTx): written from its callers in
 *  com.aspose.slides (TextFrameFormatImpl); plain data only. */
public class FlatTextSettings {
    private boolean keepTextFlat;
    private long z;
    public boolean isKeepTextFlat() { return keepTextFlat; }
    public void setKeepTextFlat(boolean value) { keepTextFlat = value; }
    public long getZ() { return z; }
    public void setZ(long value) { z = value; }
}
