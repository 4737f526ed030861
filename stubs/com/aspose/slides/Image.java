/*
 * Every member here, static or not, throws UnsupportedOperationException, so even dispose,
 * getWidth, getHeight or save fails when called, whereas the library's Image class loads, measures
 * and saves real pictures.
 */
package com.aspose.slides;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.imaging.Encoder;
import com.aspose.slides.internal.metafile4.EncoderSettings;

/** Stand-in for the library's Image class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Image {
    public void dispose() {
        throw new UnsupportedOperationException("Image.dispose is not available here");
    }
    public boolean equals(Image p0) {
        throw new UnsupportedOperationException("Image.equals is not available here");
    }
    public static Image fromStream(MemoryStream p0) {
        throw new UnsupportedOperationException("Image.fromStream is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("Image.getHeight is not available here");
    }
    public Encoder getPixelFormat() {
        throw new UnsupportedOperationException("Image.getPixelFormat is not available here");
    }
    public ImageFormatType getRawFormat() {
        throw new UnsupportedOperationException("Image.getRawFormat is not available here");
    }
    public DoubleSize getSize() {
        throw new UnsupportedOperationException("Image.getSize is not available here");
    }
    public Double getWidth() {
        throw new UnsupportedOperationException("Image.getWidth is not available here");
    }
    public static boolean isAlphaPixelFormat(int p0) {
        throw new UnsupportedOperationException("Image.isAlphaPixelFormat is not available here");
    }
    public void save(ByteBufferStream p0, Object p1) {
        throw new UnsupportedOperationException("Image.save is not available here");
    }
    public void save(MemoryStream p0, ImageFormatType p1) {
        throw new UnsupportedOperationException("Image.save is not available here");
    }
    public void saveWithEncoder(MemoryStream p0, EncoderSettings p1, EncoderParameters p2) {
        throw new UnsupportedOperationException("Image.saveWithEncoder is not available here");
    }
    public void setResolution(float p0, float p1) {
        throw new UnsupportedOperationException("Image.setResolution is not available here");
    }
}
