package com.aspose.slides.internal.colorconvert;


import com.aspose.slides.internal.imaging.ColorModel;
import com.aspose.slides.internal.jpeg.ScanDecoder;
import com.aspose.slides.internal.pixelio.ByteRegionWriter;

/**
 * Stand-in for the library's YCbCr JPEG colour converter (JFIF equations) (not in the tree): written from its callers under com/aspose.
 * Turns ARGB pixels into the JPEG component bytes of the chosen colour layout.
 */
public class Mode4Converter extends ScanDecoder
{
    public Mode4Converter(ByteRegionWriter source)
    {
        this.source = source;
        this.context = ColorModel.ycbcr();
    }

    @Override
    protected void decodeBlock(int[] pixels, byte[] bytes)
    {
        for (int i = 0, j = 0; i < pixels.length && j + 2 < bytes.length; i++, j += 3)
        {
            int p = pixels[i], r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            bytes[j] = clamp(0.299 * r + 0.587 * g + 0.114 * b);
            bytes[j + 1] = clamp(128 - 0.168736 * r - 0.331264 * g + 0.5 * b);
            bytes[j + 2] = clamp(128 + 0.5 * r - 0.418688 * g - 0.081312 * b);
        }
    }

    private static byte clamp(double v)
    {
        return (byte) Math.max(0, Math.min(255, (int) Math.round(v)));
    }
}
