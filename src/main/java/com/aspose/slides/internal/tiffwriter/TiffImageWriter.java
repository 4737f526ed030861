/*
 * Writes raster images as TIFF, either as a sequence through one shared stream or as standalone
 * single frames. A sequence needs writeHeader, then writeImage calls, then writeTrailer.
 * writeHeader only resets state. The first writeImage writes the file header using the byte order
 * the encoded frame chose, and writeTrailer disposes the stream. writeFrame needs no sequence
 * state and writes a header and frame through its own stream on each call.
 */
package com.aspose.slides.internal.tiffwriter;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging4.ImageWriter;
import com.aspose.slides.internal.imaging4.RasterImage;
import com.aspose.slides.internal.raster.MemoryRasterImage;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff.stream.TiffStreamFactory;
import com.aspose.slides.internal.tiff2.Rational;
import com.aspose.slides.internal.tiff2.TiffFrame;

import java.io.IOException;

public class TiffImageWriter extends ImageWriter
{
    // Writes the TIFF header: byte order mark, magic number 42 and the offset of the first IFD.
    private TiffStream createHeaderStream(int byteOrder)
    {
        TiffStream imageStream = TiffStreamFactory.create(output, byteOrder);
        imageStream.getStream().seek(0L, 0);
        imageStream.writeShort((short) byteOrder);
        imageStream.writeShort((short) 0x2a);
        imageStream.writeUInt32(8L);
        return imageStream;
    }

    @Override
    public void writeImage(RasterImage image) throws IOException
    {
        if (!prepared)
        {
            throw new InvalidOperationException("need to call prepareWriteSequence method");
        }
        if (output == null)
        {
            throw new InvalidOperationException("output == null!");
        }
        if (image == null)
        {
            throw new IllegalArgumentException("image == null!");
        }
        // The one-element array is an out-parameter, so encodePixels can hand back the options'
        // byte order along with the frame.
        int[] byteOrderRef = new int[] { byteOrder };
        TiffFrame tiffFrame = encodePixels(image, byteOrderRef);
        byteOrder = byteOrderRef[0];
        // Only the first image of a sequence writes the header; later images reuse the same
        // stream.
        if (headerPending)
        {
            imageStream = createHeaderStream(byteOrder);
            headerPending = false;
        }
        writeImageData(imageStream, tiffFrame, true);
    }

    private TiffFrame encodePixels(RasterImage image, int[] byteOrderRef)
    {
        MemoryRasterImage mia = (MemoryRasterImage) image;

        int width = mia.getWidth();
        int height = mia.getDepth();
        int[] pixels = new int[width * height];
        mia.getPixelBuffer().getPixels(pixels, 0, width, 0, 0, width, height);

        int byteOrder = byteOrderRef[0];

        TiffOptions options = new TiffOptions(3);
        // One strip holds all rows. By the TIFF standard, predictor 2 is horizontal differencing
        // and resolution unit 2 is inches.
        options.setRowsPerStrip(height);
        options.setPredictor(2);
        options.setResolutionUnit(2);

        float ox = mia.getVerticalResolution();
        float oy = mia.getHorizontalResolution();
        if (ox != 0)
        {
            // Resolution is stored in truncated hundredths, so 96.5 becomes 9650/100. A zero
            // resolution leaves the tag unset.
            options.setXResolution(new Rational(Float.valueOf(ox * 100).longValue(), 100));
        }
        if (oy != 0)
        {
            options.setYResolution(new Rational(Float.valueOf(oy * 100).longValue(), 100));
        }
        if (options.getPlanarConfiguration() != 1)
        {
            options.setPlanarConfiguration(1);
        }
        // Planar configuration 1 interleaves the samples per pixel, and all four samples are
        // marked as unsigned integers.
        options.setSampleFormat(new int[] { 1, 1, 1, 1 });
        options.setImageWidth(width);
        options.setImageLength(height);

        TiffFrame tiffFrame = new TiffFrame(options, width, height);
        tiffFrame.writePixels(new Rectangle(0, 0, width, height), pixels);
        byteOrderRef[0] = options.getByteOrder();

        return tiffFrame;
    }

    @Override
    public boolean isAnimated()
    {
        return true;
    }

    @Override
    public void writeFrame(RasterImage image) throws IOException
    {
        if (output == null)
        {
            throw new InvalidOperationException("output == null!");
        }
        if (image == null)
        {
            throw new IllegalArgumentException("image == null!");
        }
        byteOrder = 0x4d4d;
        int[] byteOrderRef = new int[] { byteOrder };
        TiffFrame frame = encodePixels(image, byteOrderRef);
        byteOrder = byteOrderRef[0];
        TiffStream frameStream = createHeaderStream(byteOrder);
        writeImageData(frameStream, frame, false);
        // The frame's stream is disposed here, so nothing stays open between writeFrame calls.
        frameStream.dispose();
    }

    private void writeImageData(TiffStream imageStream, TiffFrame tiffFrame, boolean multipage)
    {
        int compression = tiffFrame.getOptions().getCompression();
        switch (compression)
        {
            case 1:
                tiffFrame.getOptions().setCompression(5);
                break;
            case 6:
                tiffFrame.getOptions().setCompression(7);
                break;
        }

        long[][] tempOffsets = new long[][] { offsets };
        TiffFrame
                .writeFrame(tiffFrame, imageStream, !multipage, tiffFrame.getOptions(), tiffFrame.getWriter());
        offsets = tempOffsets[0];
    }

    private boolean prepared = false;
    private int byteOrder = 0;
    private boolean headerPending = false;

    private TiffStream imageStream = null;
    private long[] offsets = null;

    @Override
    public void writeHeader() throws IOException
    {
        if (output == null)
        {
            throw new InvalidOperationException("stream is null");
        }
        prepared = true;

        // The header waits for the first writeImage, because the byte order comes from encoding
        // that image.
        headerPending = true;
        byteOrder = 0;
        imageStream = null;
    }

    @Override
    public void writeTrailer() throws IOException
    {
        headerPending = false;
        prepared = false;
        byteOrder = 0;
        offsets = null;

        imageStream.dispose();
        imageStream = null;
    }
}
