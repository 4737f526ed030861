package com.aspose.slides.ms.backend.System.Drawing;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;

/**
 * Stand-in for the library's drawing backend registry (not in the tree), written from the drawing primitives' calls:
 * it makes the point backends and converts the primitives to and from Android's own value classes
 * (android.graphics.PointF/Point/Matrix/RectF, android.util.SizeF, ARGB ints) and the library's android.Size.
 */
public final class DrawingCodecRegistry {
    private static final DrawingCodecRegistry INSTANCE = new DrawingCodecRegistry();

    private DrawingCodecRegistry() {
    }

    public static DrawingCodecRegistry getInstance() {
        return INSTANCE;
    }

    public static DrawingCodecRegistry instance() {
        return INSTANCE;
    }

    public PointFBackend createPointF(Object from) {
        return new PointFBackend(from instanceof android.graphics.PointF ? (android.graphics.PointF) from : new android.graphics.PointF());
    }

    public PointBackend createPoint(Object from) {
        return new PointBackend(from instanceof android.graphics.Point ? (android.graphics.Point) from : new android.graphics.Point());
    }

    public Object toNative(Matrix2 matrix) {
        float[] e = matrix.getElements();
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setValues(new float[] {e[0], e[2], e[4], e[1], e[3], e[5], 0f, 0f, 1f});
        return m;
    }

    public Matrix2 toMatrix(Object matrix) {
        float[] v = new float[9];
        ((android.graphics.Matrix) matrix).getValues(v);
        return new Matrix2(v[0], v[3], v[1], v[4], v[2], v[5]);
    }

    public Object toNative(Color2 color) {
        return color.toArgb();
    }

    public Color2 fromNative(Object nativeColor) {
        return Color2.fromArgb(((Number) nativeColor).intValue());
    }

    public SizeF toSizeF(Object obj) {
        android.util.SizeF s = (android.util.SizeF) obj;
        return new SizeF(s.getWidth(), s.getHeight());
    }

    public Object toObject(SizeF size) {
        return new android.util.SizeF(size.getWidth(), size.getHeight());
    }

    public Size2 fromNativeSize(Object obj) {
        com.aspose.slides.android.Size s = (com.aspose.slides.android.Size) obj;
        return new Size2(s.getWidth(), s.getHeight());
    }

    public Object toNativeSize(Size2 size) {
        return new com.aspose.slides.android.Size(size.getWidth(), size.getHeight());
    }

    public Object toNativeRectangle(RectangleF rect) {
        return new android.graphics.RectF(rect.getX(), rect.getY(), rect.getX() + rect.getWidth(), rect.getY() + rect.getHeight());
    }

    public RectangleF fromNativeObject(Object nativeRect) {
        android.graphics.RectF r = (android.graphics.RectF) nativeRect;
        return new RectangleF(r.left, r.top, r.width(), r.height());
    }

    // Codec and pixel backends (image decoding/encoding and locking onto a native surface) are not available here.
    public com.aspose.slides.internal.imaging4.ImageWriter lookupCodec(com.aspose.slides.ms.System.Guid format) {
        throw new UnsupportedOperationException("image encoders are not available here");
    }

    public com.aspose.slides.internal.imaging4.ImageReader lookupDecoder(com.aspose.slides.ms.System.Guid format) {
        throw new UnsupportedOperationException("image decoders are not available here");
    }

    public com.aspose.slides.internal.pixelcodec.ImageConverter lockTask(Object bitmap, // a Bitmap2
            com.aspose.slides.internal.imaging2.BitmapLockInfo info) {
        throw new UnsupportedOperationException("bitmap locking is not available here");
    }

    public com.aspose.slides.internal.pixelcodec.PixelFormatMapper releaseTask(Object bitmap, // a Bitmap2
            com.aspose.slides.internal.imaging2.BitmapLockInfo info, com.aspose.slides.internal.metafile4.PixelOptions data) {
        throw new UnsupportedOperationException("bitmap locking is not available here");
    }

    public com.aspose.slides.internal.imaging4.RasterImage createImage(int width, int height, int pixelFormat) {
        throw new UnsupportedOperationException("raster image backend is not available here");
    }

    public com.aspose.slides.internal.imaging4.RasterImage wrapImage(Object nativeImage) {
        throw new UnsupportedOperationException("raster image backend is not available here");
    }

    /** Shapes and measures a string for textlayout2.LineLayout (builder: its AttributedTextBuilder; the result: a
     *  textengine.TextLayoutResult, typed by the caller so that this class does not hang on the text layout classes):
     *  text shaping is not available here. */
    public <T> T layoutText(String text, Object builder, Object options) {
        throw new UnsupportedOperationException("text layout (shaping) is not available here");
    }
}
