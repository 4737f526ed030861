/*
 * Converts a rectangle of 32-bit pixels to premultiplied alpha by scaling each pixel's blue, green
 * and red bytes by alpha/255 and copying alpha unchanged. transcode reads rows packed at width
 * pixels from getSourceBytes2. It writes them into getSourceBytes at the region's place in an
 * image whose rows are getHeight4() pixels long.
 */
package com.aspose.slides.internal.alpha;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.bitstream.BlockWalker;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.pixelcodec.Argb32Reader;

public class PremultipliedBitmap extends Argb32Reader
{
    public PremultipliedBitmap(Bitmap2 srcImage, BitmapLockInfo lockInfo, PixelOptions options)

    {
        super(srcImage, lockInfo, options);
    }

    @Override
    protected void transcode()
    {
        byte[] srcPixels = getSourceBytes2();
        byte[] dstPixels = getSourceBytes();

        // When the region covers the whole image, both buffers share one layout, so all
        // width*height pixels are converted in one contiguous pass.
        if ((left == 0) && (top == 0) && (width == getSourceImage().getHeight4()) && (height == getSourceImage().getDepth()))
        {
            premultiplyRow(srcPixels, dstPixels, 0, 0, width * height);
        }
        else
        {
            // Output rows are getHeight4() pixels apart and input rows only width pixels; with
            // left 2, top 3 and getHeight4() 10, the first output byte is 2*4 + 3*40 = 128.
            final int dstStride = getSourceImage().getHeight4() * 4;
            final int srcStride = width * 4;
            int dstPos = left * 4 + top * dstStride;
            int srcPos = 0;

            for (int y = 0; y < height; y++)
            {
                premultiplyRow(srcPixels, dstPixels, srcPos, dstPos, width);
                dstPos += dstStride;
                srcPos += srcStride;
            }
        }
    }

    private void premultiplyRow(byte[] srcPixels, byte[] dstPixels, int srcPos, int dstPos, int ptCount)
    {
        for (int x = 0; x < ptCount; x++)
        {
            // Java bytes are signed, so masking restores 0..255; each pixel is stored as blue,
            // green, red, alpha.
            final int alpha = ((int) srcPixels[srcPos + 3]) & 0xFF;
            final int red = ((int) srcPixels[srcPos + 2]) & 0xFF;
            final int green = ((int) srcPixels[srcPos + 1]) & 0xFF;
            final int blue = ((int) srcPixels[srcPos + 0]) & 0xFF;
            byte r;
            byte g;
            byte b;

            // Blue 200 at alpha 128 gives 200*128/255 = 100.39, rounded to 100; alpha 0 zeroes
            // every color channel.
            b = (byte) Math.round(((float) blue) * ((float) alpha) / 255.0F);
            g = (byte) Math.round(((float) green) * ((float) alpha) / 255.0F);
            r = (byte) Math.round(((float) red) * ((float) alpha) / 255.0F);
            dstPixels[dstPos + 0] = b;
            dstPixels[dstPos + 1] = g;
            dstPixels[dstPos + 2] = r;
            dstPixels[dstPos + 3] = (byte) alpha;

            srcPos += 4;
            dstPos += 4;
        }
    }

    @Override
    protected BlockWalker.BlockVisitor createBlockVisitor()
    {
        throw new InvalidOperationException("This method must not be called!");
    }
    private byte[] pixelBytes;
    public byte[] getPixelBytes() { return this.pixelBytes; }
}
