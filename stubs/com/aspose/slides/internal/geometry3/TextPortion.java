package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the TextPortion type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextPortion {
    /** A type nested in the stand-in (its callers name it TextPortion.Canvas). */
    public static class Canvas {
    }
    /** A type nested in the stand-in (its callers name it TextPortion.TextMeasurer). */
    public static class TextMeasurer {
        public static Object MathUtils;
        public static void byteSequenceEquals(byte[] a0, byte[] a1) {
            throw new UnsupportedOperationException("TextMeasurer.byteSequenceEquals is not available here");
        }
        public void dispose() {
            throw new UnsupportedOperationException("TextMeasurer.dispose is not available here");
        }
        public static void drawString(Object a0, String a1, int a2, Object a3, Color2 a4, int a5, int a6, Object a7) {
            throw new UnsupportedOperationException("TextMeasurer.drawString is not available here");
        }
        public int findBreak(int start, float width) {
            throw new UnsupportedOperationException("TextMeasurer.findBreak is not available here");
        }
        public float getWidth(int start, int end) {
            throw new UnsupportedOperationException("TextMeasurer.getWidth is not available here");
        }
        public static Object measureString(String a0, int a1, Object a2, Object a3, int a4, int a5) {
            throw new UnsupportedOperationException("TextMeasurer.measureString is not available here");
        }
        public static Object measureText(String a0, Object a1, Object a2) {
            throw new UnsupportedOperationException("TextMeasurer.measureText is not available here");
        }
        public static boolean sequenceEquals(Object[] a0, Object[] a1) {
            throw new UnsupportedOperationException("TextMeasurer.sequenceEquals is not available here");
        }
    }
    /** The run's character properties: a ShapeStyle, as TextRun.getTextFont gives them and TextCharLayout reads them. */
    public ShapeStyle getFormat() {
        throw new UnsupportedOperationException("TextPortion.getFormat is not available here");
    }
    public String getText() {
        throw new UnsupportedOperationException("TextPortion.getText is not available here");
    }
}
