/*
 * Each static helper here, from pixel access to brush, blend and graphics transforms, throws
 * UnsupportedOperationException without reading its arguments, so no bitmap, graphics object or
 * matrix is ever produced or changed.
 */
package com.aspose.slides;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.drawing.Blend2;

/** Stand-in for the library's EffectRenderer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EffectRenderer {
    public static void applyMatrix(Blend p0, Matrix2 p1) {
        throw new UnsupportedOperationException("EffectRenderer.applyMatrix is not available here");
    }
    public static com.aspose.slides.internal.color.Color2 blendColor(Object p0, byte p1) {
        throw new UnsupportedOperationException("EffectRenderer.blendColor is not available here");
    }
    public static Graphics createGraphics(Bitmap2 p0, ShapeRenderer2 p1) {
        throw new UnsupportedOperationException("EffectRenderer.createGraphics is not available here");
    }
    public static Matrix2 createTransform(Blend p0) {
        throw new UnsupportedOperationException("EffectRenderer.createTransform is not available here");
    }
    public static void fillBackground(Bitmap2 p0, Color2 p1) {
        throw new UnsupportedOperationException("EffectRenderer.fillBackground is not available here");
    }
    public static Matrix2 getBrushTransform(Blend p0) {
        throw new UnsupportedOperationException("EffectRenderer.getBrushTransform is not available here");
    }
    public static byte[] getPixelBytes(Bitmap2 p0) {
        throw new UnsupportedOperationException("EffectRenderer.getPixelBytes is not available here");
    }
    public static byte[] getPixelData(Bitmap2 p0) {
        throw new UnsupportedOperationException("EffectRenderer.getPixelData is not available here");
    }
    public static byte[] getPixels(Bitmap2 p0) {
        throw new UnsupportedOperationException("EffectRenderer.getPixels is not available here");
    }
    public static void setBrushTransform(Blend p0, Matrix2 p1) {
        throw new UnsupportedOperationException("EffectRenderer.setBrushTransform is not available here");
    }
    public static void setPixelData(Bitmap2 p0, byte[] p1) {
        throw new UnsupportedOperationException("EffectRenderer.setPixelData is not available here");
    }
    public static void setPixels(Bitmap2 p0, byte[] p1) {
        throw new UnsupportedOperationException("EffectRenderer.setPixels is not available here");
    }
    public static void setTransform(Blend2 p0, Matrix2 p1) {
        throw new UnsupportedOperationException("EffectRenderer.setTransform is not available here");
    }
}
