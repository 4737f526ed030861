package com.aspose.slides.internal.model2;

/** Stand-in for the metafile library's ClipRecord (not in the tree): written from its callers under com/aspose. A WMF record carrying a mode value (draw.ClipRecordHandler copies it into the device context). */
public class ClipRecord extends ValueNode {
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int value) {
        mode = value;
    }
}
