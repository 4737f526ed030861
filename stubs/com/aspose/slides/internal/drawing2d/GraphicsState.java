package com.aspose.slides.internal.drawing2d;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.transform.Transformer;

/** Stand-in for the GraphicsState type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GraphicsState {
    /** A type nested in the stand-in (its callers name it GraphicsState.BinaryDataRecord). */
    public static class BinaryDataRecord {
        public Object getValue() {
            throw new UnsupportedOperationException("BinaryDataRecord.getValue is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it GraphicsState.CompressionType). */
    public static class CompressionType {
    }
    /** A type nested in the stand-in (its callers name it GraphicsState.EnumBase). */
    public static class EnumBase {
    }
    public Object FontFactory;
    /** A type nested in the stand-in (its callers name it GraphicsState.ImageFormatType). */
    public static class ImageFormatType {
    }
    /** A type nested in the stand-in (its callers name it GraphicsState.ImageRecord). */
    public static class ImageRecord {
    }
    /** A type nested in the stand-in (its callers name it GraphicsState.Operand). */
    public static class Operand {
    }
    /** A type nested in the stand-in (its callers name it GraphicsState.PatternFill). */
    public static class PatternFill {
    }
    public Object clipEnabled;
    public Transformer getClip() {
        throw new UnsupportedOperationException("GraphicsState.getClip is not available here");
    }
    public Bitmap2 getClipPath2() {
        throw new UnsupportedOperationException("GraphicsState.getClipPath2 is not available here");
    }
    public void getClipRegionFlag() {
        throw new UnsupportedOperationException("GraphicsState.getClipRegionFlag is not available here");
    }
    public void getFillResource() {
        throw new UnsupportedOperationException("GraphicsState.getFillResource is not available here");
    }
    public void getFontSizeValue() {
        throw new UnsupportedOperationException("GraphicsState.getFontSizeValue is not available here");
    }
    public Object[] getMatrix() {
        throw new UnsupportedOperationException("GraphicsState.getMatrix is not available here");
    }
    public Object getPaint() {
        throw new UnsupportedOperationException("GraphicsState.getPaint is not available here");
    }
    public boolean getRenderOptions() {
        throw new UnsupportedOperationException("GraphicsState.getRenderOptions is not available here");
    }
    public void getStrokeWidthValue() {
        throw new UnsupportedOperationException("GraphicsState.getStrokeWidthValue is not available here");
    }
    public void getTransformFactor() {
        throw new UnsupportedOperationException("GraphicsState.getTransformFactor is not available here");
    }
    public void setClip(long a0) {
        throw new UnsupportedOperationException("GraphicsState.setClip is not available here");
    }
    public void setMatrix(long a0) {
        throw new UnsupportedOperationException("GraphicsState.setMatrix is not available here");
    }
    public void setPaint(long a0) {
        throw new UnsupportedOperationException("GraphicsState.setPaint is not available here");
    }
}
