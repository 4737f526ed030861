package com.aspose.slides.internal.font7;

/** Stand-in for the library's TrueTypeFont (internal.font7, not in the tree): written from its callers under com/aspose. */
public class TrueTypeFont {
    public Object getUnitsPerEm() {
        throw new UnsupportedOperationException("TrueTypeFont.getUnitsPerEm is not available here");
    }

    public Object getCapHeight() {
        throw new UnsupportedOperationException("TrueTypeFont.getCapHeight is not available here");
    }

    public Object getAscent() {
        throw new UnsupportedOperationException("TrueTypeFont.getAscent is not available here");
    }

    public void measureString(String arg0, float arg1) {
        throw new UnsupportedOperationException("TrueTypeFont.measureString is not available here");
    }

    public void measureSubstring(String arg0, int arg1, int arg2, float arg3) {
        throw new UnsupportedOperationException("TrueTypeFont.measureSubstring is not available here");
    }

    public int measureChar(char arg0, float arg1) {
        throw new UnsupportedOperationException("TrueTypeFont.measureChar is not available here");
    }

    public void getFamilyName() {
        throw new UnsupportedOperationException("TrueTypeFont.getFamilyName is not available here");
    }

    public Object getOwnerTable() {
        throw new UnsupportedOperationException("TrueTypeFont.getOwnerTable is not available here");
    }

    public Object scaleToSize(Object arg0, float arg1) {
        throw new UnsupportedOperationException("TrueTypeFont.scaleToSize is not available here");
    }
}
