package com.aspose.slides.internal.colorconvert;


import com.aspose.slides.internal.imaging.ColorModel;
import com.aspose.slides.internal.jpeg.ScanDecoder;
import com.aspose.slides.internal.pixelio.ByteRegionWriter;

/**
 * Stand-in for the library's grey JPEG colour converter (luma of ARGB pixels) (not in the tree): written from its callers under com/aspose.
 * Turns ARGB pixels into the JPEG component bytes of the chosen colour layout.
 */
public class Mode0Converter extends ScanDecoder
{
    public Mode0Converter(ByteRegionWriter source)
    {
        this.source = source;
        this.context = ColorModel.grayscale();
    }

    @Override
    protected void decodeBlock(int[] pixels, byte[] bytes)
    {
        for (int i = 0; i < pixels.length && i < bytes.length; i++)
        {
            int p = pixels[i], r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            bytes[i] = (byte) ((299 * r + 587 * g + 114 * b + 500) / 1000);
        }
    }
}
