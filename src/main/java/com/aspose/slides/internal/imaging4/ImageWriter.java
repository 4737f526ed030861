/*
 * Base for image encoders that write to a Stream given by setOutput, using format options from
 * setOptions. Header, whole-image and trailer writing fail by default and are overridden by
 * subclasses that support them, while every subclass must implement writeFrame.
 */
package com.aspose.slides.internal.imaging4;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metafile4.ImageFormatType;

import java.io.IOException;

public abstract class ImageWriter {
    protected Stream output;
    protected ImageFormatType options;

    public void reset() {

    }

    public void writeImage(RasterImage image) throws IOException {
        throwUnsupportedVariant();
    }

    public void setOptions(ImageFormatType value) {
        this.options = value;
    }
    public abstract void writeFrame(RasterImage frame) throws IOException ;
    public boolean isAnimated() {
        return false;
    }

    public void writeHeader() throws IOException {
        throwUnsupportedVariant();
    }

    public void writeTrailer() throws IOException {
        throwUnsupportedVariant();
    }
    public void setOutput(Stream output) {
        this.output = output;
    }

    /**
     * Reports a missing output first, as IllegalStateException, before the generic
     * unsupported-operation error.
     */
    private void throwUnsupportedVariant() {
        if (output == null) {
            throw new IllegalStateException("output == null!");
        }

        throw new UnsupportedOperationException("Unsupported write variant!");
    }


}
