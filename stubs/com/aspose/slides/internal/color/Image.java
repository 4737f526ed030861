/*
 * In this stub every member, static or instance, throws UnsupportedOperationException, unlike the
 * library's Image, which loads, measures, disposes and saves real pictures; any caller that
 * reaches one of these members fails at that call.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.internal.metafile4.EncoderParameters;
import com.aspose.slides.internal.metafile4.EncoderSettings;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.raster.NativeImage;

/** Stand-in for the Image type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Image {
    public void dispose() {
        throw new UnsupportedOperationException("Image.dispose is not available here");
    }
    public static Image fromStream(MemoryStream a0) {
        throw new UnsupportedOperationException("Image.fromStream is not available here");
    }
    public NativeImage getBackend() {
        throw new UnsupportedOperationException("Image.getBackend is not available here");
    }
    public RectangleF getClipBounds(int[] a0) {
        throw new UnsupportedOperationException("Image.getClipBounds is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("Image.getHeight is not available here");
    }
    public float getPhysicalHeight() {
        throw new UnsupportedOperationException("Image.getPhysicalHeight is not available here");
    }
    public Matrix2 getPhysicalWidth() {
        throw new UnsupportedOperationException("Image.getPhysicalWidth is not available here");
    }
    public int getPixelFormat() {
        throw new UnsupportedOperationException("Image.getPixelFormat is not available here");
    }
    public Object getRawFormat() {
        throw new UnsupportedOperationException("Image.getRawFormat is not available here");
    }
    public Object getSize() {
        throw new UnsupportedOperationException("Image.getSize is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("Image.getWidth is not available here");
    }
    public static boolean isAlphaFormat(int a0) {
        throw new UnsupportedOperationException("Image.isAlphaFormat is not available here");
    }
    public static boolean isAlphaPixelFormat(int a0) {
        throw new UnsupportedOperationException("Image.isAlphaPixelFormat is not available here");
    }
    public void save(MemoryStream a0, ImageFormatType a1) {
        throw new UnsupportedOperationException("Image.save is not available here");
    }
    public void saveWithEncoder(MemoryStream a0, EncoderSettings a1, EncoderParameters a2) {
        throw new UnsupportedOperationException("Image.saveWithEncoder is not available here");
    }
}
