package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the TextRun type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextRun {
    public TextRun() {
    }
    public TextRun(EmptyTextRun a0) {
    }
    public TextRun(float a0, Color2 a1, Color2 a2, PointF2 a3, String a4, SizeF a5, float a6) {
    }
    /** A type nested in the stand-in (its callers name it TextRun.AndroidGraphicsContext). */
    public static class AndroidGraphicsContext {
    }
    /** A type nested in the stand-in (its callers name it TextRun.CharacterProperties). */
    public static class CharacterProperties {
    }
    /** A type nested in the stand-in (its callers name it TextRun.GraphicsContext). */
    public static class GraphicsContext {
    }
    public Object cloneT() {
        throw new UnsupportedOperationException("TextRun.cloneT is not available here");
    }
    public TextRun copy() {
        throw new UnsupportedOperationException("TextRun.copy is not available here");
    }
    public void getOutline() {
        throw new UnsupportedOperationException("TextRun.getOutline is not available here");
    }
    public Location getPosition() {
        throw new UnsupportedOperationException("TextRun.getPosition is not available here");
    }
    public ShapeStyle getTextFont() {
        throw new UnsupportedOperationException("TextRun.getTextFont is not available here");
    }
    public int getValue() {
        throw new UnsupportedOperationException("TextRun.getValue is not available here");
    }
    public boolean isSurrogate() {
        throw new UnsupportedOperationException("TextRun.isSurrogate is not available here");
    }
    public void setGlyphTransform(PdfByteString a0) {
        throw new UnsupportedOperationException("TextRun.setGlyphTransform is not available here");
    }
    public Object setText(String a0) {
        throw new UnsupportedOperationException("TextRun.setText is not available here");
    }
}
