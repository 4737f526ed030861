/*
 * Reverses alpha premultiplication for a rectangle of 32-bit pixels by dividing each blue, green
 * and red byte by alpha/255 and copying alpha unchanged. copyRows reads the region from
 * getSourceBytes, whose rows are getHeight4() pixels long. It writes the result to the caller's
 * dstPixels as rows packed at width pixels.
 */
package com.aspose.slides.internal.alpha;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.pixelcodec.Rgb32Copier;

public class UnpremultipliedBitmap extends Rgb32Copier
{
    public UnpremultipliedBitmap(Bitmap2 srcImage, BitmapLockInfo lockInfo)

    {
        super(srcImage, lockInfo);
    }

    /**
     Not supported; pixels are converted directly in copyRows.
     */
    @Override
    protected BlockWalker.BlockVisitor createTranscoder()
    {
        throw new InvalidOperationException("This method must not be called!");
    }

    @Override
    protected void copyRows(byte[] dstPixels)
    {
        byte[] srcPixels = getSourceBytes();

        // A region that covers the whole image is one contiguous run, so it is converted in a
        // single call.
        if ((left == 0) && (top == 0) && (width == getSourceImage().getHeight4()) && (height == getSourceImage().getDepth()))
        {
            unpremultiplyPixels(srcPixels, dstPixels, 0, 0, width * height);
        }
        else
        {
            // Here the source is the strided side: with left 1, top 2 and getHeight4() 8, reading
            // starts at byte 1*4 + 2*32 = 68.
            final int srcStride = getSourceImage().getHeight4() * 4;
            final int dstStride = width * 4;
            int srcPos = left * 4 + top * srcStride;
            int dstPos = 0;

            for (int y = 0; y < height; y++)
            {
                unpremultiplyPixels(srcPixels, dstPixels, srcPos, dstPos, width);
                srcPos += srcStride;
                dstPos += dstStride;
            }
        }
    }

    private void unpremultiplyPixels(byte[] srcPixels, byte[] dstPixels, int srcPos, int dstPos, int ptCount)
    {
        for (int x = 0; x < ptCount; x++)
        {
            final int alpha = ((int) srcPixels[srcPos + 3]) & 0xFF;
            final int bb  = ((int) srcPixels[srcPos + 0]) & 0xFF;
            final int gg = ((int) srcPixels[srcPos + 1]) & 0xFF;
            final int rr = ((int) srcPixels[srcPos + 2]) & 0xFF;
            byte r;
            byte g;
            byte b;

            // Channel 50 at alpha 100 gives 255*50/100 = 127.5, rounded to 128. With alpha 0 and a
            // zero channel, 0/0 is NaN, which Math.round turns into 0.
            b = (byte) Math.round((255.0F * ((float) bb)) / ((float) alpha));
            g = (byte) Math.round((255.0F * ((float) gg)) / ((float) alpha));
            r = (byte) Math.round((255.0F * ((float) rr)) / ((float) alpha));
            dstPixels[dstPos + 0] = b;
            dstPixels[dstPos + 1] = g;
            dstPixels[dstPos + 2] = r;
            dstPixels[dstPos + 3] = (byte) alpha;
            srcPos += 4;
            dstPos += 4;
        }
    }
    private byte[] pixelBytes;
    public byte[] getPixelBytes() { return this.pixelBytes; }
}
