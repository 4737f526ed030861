/*
 * Mutable holder for settings used during a pixel conversion: flags, source index, bit depth,
 * pixel transform, palette, color map and an error-handling color model. The object is filled in
 * through setters and read through the getters.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.raster.ColorMap;
import com.aspose.slides.internal.raster.ColorPalette;
import com.aspose.slides.internal.pixels.PixelTransform;

public class ConversionContext {
    private int flags;
    private ColorModel errorHandler;
    private int sourceIndex;
    private int depth;
    private PixelTransform transform;
    private ColorPalette palette;
    private ColorMap colorMap;

    /**
     * Returns null until setErrorHandler has been called. After that it cannot be null, because
     * the setter rejects null.
     */
    public ColorModel getErrorHandler() {
        return errorHandler;
    }

    public int getDepth() {
        return depth;
    }

    public ColorPalette getPalette() {
        return palette;
    }

    public void setSourceIndex(int value) {
        sourceIndex = value;
    }

    public void setDepth(int value) {
        depth = value;
    }

    public void setFlags(int value) {
        flags = value;
    }

    public void setTransform(PixelTransform value) {
        transform = value;
    }

    public void setPalette(ColorPalette value) {
        palette = value;
    }

    public void setColorMap(ColorMap value) {
        colorMap = value;
    }

    public void setErrorHandler(ColorModel value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }

        errorHandler = value;
    }
    private Object colorSettings;
    public Object getColorSettings() { return this.colorSettings; }
}
