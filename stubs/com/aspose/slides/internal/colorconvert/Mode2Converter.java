package com.aspose.slides.internal.colorconvert;


import com.aspose.slides.internal.imaging.ColorModel;
import com.aspose.slides.internal.jpeg.ScanDecoder;
import com.aspose.slides.internal.pixelio.ByteRegionWriter;

/**
 * Stand-in for the library's RGB JPEG colour converter (not in the tree): written from its callers under com/aspose.
 * Turns ARGB pixels into the JPEG component bytes of the chosen colour layout.
 */
public class Mode2Converter extends ScanDecoder
{
    public Mode2Converter(ByteRegionWriter source)
    {
        this.source = source;
        this.context = ColorModel.rgb24Bpp();
    }

    @Override
    protected void decodeBlock(int[] pixels, byte[] bytes)
    {
        for (int i = 0, j = 0; i < pixels.length && j + 2 < bytes.length; i++, j += 3)
        {
            int p = pixels[i];
            bytes[j] = (byte) (p >> 16);
            bytes[j + 1] = (byte) (p >> 8);
            bytes[j + 2] = (byte) p;
        }
    }
}
