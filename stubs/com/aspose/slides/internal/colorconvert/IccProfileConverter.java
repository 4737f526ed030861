package com.aspose.slides.internal.colorconvert;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imaging.ColorModel;
import com.aspose.slides.internal.jpeg.ScanDecoder;
import com.aspose.slides.internal.pixelio.ByteRegionWriter;

/**
 * Stand-in for the library's ICC-profile CMYK JPEG colour converter; ICC colour management is not available here, so the plain formula C=1-R, M=1-G, Y=1-B with grey component replacement K=min(C,M,Y) is used (Adobe-style inverted bytes) (not in the tree): written from its callers under com/aspose.
 * Turns ARGB pixels into the JPEG component bytes of the chosen colour layout.
 */
public class IccProfileConverter extends ScanDecoder
{
    public IccProfileConverter(ByteRegionWriter source, Stream sourceProfile, Stream destinationProfile)
    {
        this.source = source;
        this.context = ColorModel.cmyk();
    }

    @Override
    protected void decodeBlock(int[] pixels, byte[] bytes)
    {
        for (int i = 0, j = 0; i < pixels.length && j + 3 < bytes.length; i++, j += 4)
        {
            int p = pixels[i], c = 255 - ((p >> 16) & 0xff), m = 255 - ((p >> 8) & 0xff), y = 255 - (p & 0xff);
            int k = Math.min(c, Math.min(m, y));
            bytes[j] = (byte) (255 - (c - k));
            bytes[j + 1] = (byte) (255 - (m - k));
            bytes[j + 2] = (byte) (255 - (y - k));
            bytes[j + 3] = (byte) (255 - k);
        }
    }
}
