package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.color.Bitmap2;

/**
 * Stand-in for the 3-D rasteriser's texture shader (not in the tree), written from its callers: it keeps the
 * bitmap, the wrap mode and the alpha/scale values; sampling the bitmap belongs to the renderer and is not
 * available here.
 */
public class GradientTexture implements Shader {
    private final Bitmap2 bitmap;
    private final int mode;
    private float alpha = 1f;
    private float scale = 1f;
    public GradientTexture() {
        this(null, 0);
    }
    public GradientTexture(Bitmap2 bitmap, int mode) {
        this.bitmap = bitmap;
        this.mode = mode;
    }
    public GradientTexture(Bitmap2 bitmap, int mode, int unused) {
        this(bitmap, mode);
    }
    public void begin() {
    }
    public void end() {
    }
    public void setAlpha(float value) {
        alpha = value;
    }
    public void setScale(float value) {
        scale = value;
    }
    public void setColors(float u, float v, Vector4[] value) {
        throw new UnsupportedOperationException("texture sampling is not available here");
    }
}
