package com.aspose.slides.internal.geometry3;

/** Stand-in for the TextFrame type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class TextFrame {
    public static Object ComponentResolver;
    public static Object ExportOptions;
    public boolean char__2() {
        throw new UnsupportedOperationException("TextFrame.char__2 is not available here");
    }
    public void copyFrom2(TextFrame a0) {
        throw new UnsupportedOperationException("TextFrame.copyFrom2 is not available here");
    }
    public void copyFromDateTime(TextFrame a0) {
        throw new UnsupportedOperationException("TextFrame.copyFromDateTime is not available here");
    }
    public Object do__4;
    public Object formatData;
    public Object getFormat() {
        throw new UnsupportedOperationException("TextFrame.getFormat is not available here");
    }
    public boolean getTextPath() {
        throw new UnsupportedOperationException("TextFrame.getTextPath is not available here");
    }
    public String[] int__3() {
        throw new UnsupportedOperationException("TextFrame.int__3 is not available here");
    }
    public void setLayoutFrame(TextFrame a0) {
        throw new UnsupportedOperationException("TextFrame.setLayoutFrame is not available here");
    }
    public static Object textFrameFormat;
    public Object textFrameFormatImpl;
}
