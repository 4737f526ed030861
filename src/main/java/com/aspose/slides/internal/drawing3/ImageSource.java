/*
 * Wraps raw image bytes as a paint source of type 2, with a color-space rectangle, an optional
 * palette and a minimum value. The bytes are decoded into a PixelFormats through a
 * ByteBufferStream only when getCachedBitmap is first called.
 */
package com.aspose.slides.internal.drawing3;

import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.ms.Color2;

public class ImageSource extends TransformBase {
    private RectangleF colorSpace;
    private Color2[] palette;
    private byte[] data;
    private float minValue;
    protected PixelFormats cachedBitmap;

    public ImageSource(byte[] value) {
        this(value, 0);
    }

    public final void setMinValue(float value) {
        minValue = value;
    }
    /**
     * Gives colorSpace its own clone of the empty rectangle, sets minValue to the most negative
     * finite float and installs a fresh PdfByteString transform. The type argument goes to the
     * state field, while the superclass always receives 2.
     */
    public ImageSource(byte[] value, int type) {
        super(2);
        this.colorSpace = RectangleF.Empty.cloneRect();
        this.minValue = -Float.MAX_VALUE;
        setData(value);
        setTransform(new PdfByteString());
        setState(type);
    }

    public final void setData(byte[] value) {
        data = value;
    }
    public final float getMinValue() {
        return minValue;
    }

    public final byte[] getData() {
        return data;
    }
    public final Color2[] getPalette() {
        return palette;
    }
    public final RectangleF getColorSpace() {
        return colorSpace;
    }

    // decoded lazily from the raw data
    public PixelFormats getCachedBitmap() {
        // The decoded result is kept, so calling setData after the first decode leaves the
        // returned bitmap unchanged.
        if (cachedBitmap == null) {
            cachedBitmap = PixelFormats.fromStream(new ByteBufferStream(getData()));
        }
        return cachedBitmap;
    }
}
