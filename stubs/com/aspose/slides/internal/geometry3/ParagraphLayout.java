package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Portion;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the ParagraphLayout type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class ParagraphLayout {
    public static Object ComponentResolver;
    public static Object Hyperlink;
    public static Object ImplicitCast;
    public static Object Numbering;
    public static Object RenderContext;
    public static Object TextCursor;
    public static Object TextRangeHelper;
    public static Object UnicodeChars;
    public SizeF applyBlendMode(String a0, Object a1, boolean a2) {
        throw new UnsupportedOperationException("ParagraphLayout.applyBlendMode is not available here");
    }
    public SizeF drawSplitRuns(String a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("ParagraphLayout.drawSplitRuns is not available here");
    }
    public Object emit(char a0, Object a1) {
        throw new UnsupportedOperationException("ParagraphLayout.emit is not available here");
    }
    public SizeF emitGlyphs(SizeF a0, Object a1, byte a2, boolean a3) {
        throw new UnsupportedOperationException("ParagraphLayout.emitGlyphs is not available here");
    }
    public double getHeight() {
        throw new UnsupportedOperationException("ParagraphLayout.getHeight is not available here");
    }
    public boolean getLayoutMode() {
        throw new UnsupportedOperationException("ParagraphLayout.getLayoutMode is not available here");
    }
    public void getLineRects() {
        throw new UnsupportedOperationException("ParagraphLayout.getLineRects is not available here");
    }
    public int getOffset() {
        throw new UnsupportedOperationException("ParagraphLayout.getOffset is not available here");
    }
    public double getOffsetX() {
        throw new UnsupportedOperationException("ParagraphLayout.getOffsetX is not available here");
    }
    public double getOffsetY() {
        throw new UnsupportedOperationException("ParagraphLayout.getOffsetY is not available here");
    }
    public RectangleF getPortionRect(Portion a0, boolean a1) {
        throw new UnsupportedOperationException("ParagraphLayout.getPortionRect is not available here");
    }
    public RectangleF[] getRectangles() {
        throw new UnsupportedOperationException("ParagraphLayout.getRectangles is not available here");
    }
    public Object getRight() {
        throw new UnsupportedOperationException("ParagraphLayout.getRight is not available here");
    }
    public Object getSize() {
        throw new UnsupportedOperationException("ParagraphLayout.getSize is not available here");
    }
    public double getTextHeight() {
        throw new UnsupportedOperationException("ParagraphLayout.getTextHeight is not available here");
    }
    public Size2 getWidth() {
        throw new UnsupportedOperationException("ParagraphLayout.getWidth is not available here");
    }
    public double getX() {
        throw new UnsupportedOperationException("ParagraphLayout.getX is not available here");
    }
    public double getY() {
        throw new UnsupportedOperationException("ParagraphLayout.getY is not available here");
    }
    public Object isDirty() {
        throw new UnsupportedOperationException("ParagraphLayout.isDirty is not available here");
    }
    public void justifyLines(float a0, float a1) {
        throw new UnsupportedOperationException("ParagraphLayout.justifyLines is not available here");
    }
    public float measureBulletText(String a0, Object a1, boolean a2) {
        throw new UnsupportedOperationException("ParagraphLayout.measureBulletText is not available here");
    }
    public float measureStringSize(String a0, Object a1) {
        throw new UnsupportedOperationException("ParagraphLayout.measureStringSize is not available here");
    }
    public Object measureTextSize(String a0, Object a1, Object a2, boolean a3, float[] a4, float[] a5) {
        throw new UnsupportedOperationException("ParagraphLayout.measureTextSize is not available here");
    }
    public void renderAt(float a0, float a1, boolean a2) {
        throw new UnsupportedOperationException("ParagraphLayout.renderAt is not available here");
    }
    public LayoutNode[] toArray() {
        throw new UnsupportedOperationException("ParagraphLayout.toArray is not available here");
    }
}
