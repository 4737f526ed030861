package com.aspose.slides.internal.font6;

/** Stand-in for the library's MaxpTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class MaxpTable {
    public MaxpTable(com.aspose.slides.internal.font6.FontReader arg0, com.aspose.slides.internal.font6.TrueTypeFont arg1) {
    }

    public MaxpTable(com.aspose.slides.internal.font6.TableNode arg0, long arg1, long arg2, long arg3) {
    }

    public MaxpTable(byte[] arg0) {
    }

    public int numGlyphs;

    public int getNumGlyphs() {
        throw new UnsupportedOperationException("MaxpTable.getNumGlyphs is not available here");
    }

    public Object getVersion() {
        throw new UnsupportedOperationException("MaxpTable.getVersion is not available here");
    }

    public Object getMaxPoints() {
        throw new UnsupportedOperationException("MaxpTable.getMaxPoints is not available here");
    }

    public Object getMaxContours() {
        throw new UnsupportedOperationException("MaxpTable.getMaxContours is not available here");
    }

    public Object getMaxCompositePoints() {
        throw new UnsupportedOperationException("MaxpTable.getMaxCompositePoints is not available here");
    }

    public Object getMaxCompositeContours() {
        throw new UnsupportedOperationException("MaxpTable.getMaxCompositeContours is not available here");
    }

    public Object getMaxZones() {
        throw new UnsupportedOperationException("MaxpTable.getMaxZones is not available here");
    }
}
