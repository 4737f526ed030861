/*
 * Base class that moves pixels from a PixelOptions buffer into a bitmap. execute validates the
 * format, returns early when no conversion is needed, then takes one of two routes. transcode is a
 * direct copy or block walk defined by each subclass. transcodeIndexed reads each pixel with
 * readPixel, maps it with mapValue and converts it through the image's metadata before storing it.
 */
package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.exceptions.AccessViolationException;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.imaging2.BitmapLockInfo;
import com.aspose.slides.internal.imaging2.RawImageSource;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.bitstream.ByteStream;
import com.aspose.slides.internal.bitstream.WindowWalker;
import com.aspose.slides.internal.imaging4.PixelBuffer;
import com.aspose.slides.internal.imaging4.RasterImage;

public abstract class PixelConverter extends RawImageSource implements PixelFormatMapper {
    /**
     * The default reads one byte and returns it unmasked, so bytes above 127 come back negative
     * unless mapValue masks them, as PackedRowCopier does.
     */
    protected int readPixel(ByteStream stream) {
        return stream.readByte();
    }

    protected PixelOptions pixelFormat;

    /**
     * Throws when isBit1Set holds for the format flags and the requested bit depth or channel
     * count exceeds the source's maximum; format code 197634 is exempt from the depth check. It
     * also throws when raw format 1052676 meets a different source stride under the same flag.
     */
    private void checkFormat(PixelOptions pixelOptions) {
        if (isBit1Set(getFormatFlags())) {
            if ((pixelOptions.getBitDepth() > source.getMaxBitDepth() && source.getFormatCode() != 197634)
                    || pixelOptions.getChannelCount() > source.getMaxChannels()) {
                throw new AccessViolationException();
            }
        }
        if (getRawFormat() == 1052676 && getSourceStride() != getRawFormat()) {
            if(isBit1Set(getFormatFlags()))
                throw new ArgumentException("Parameter 'format' is not valid");
        }
    }

    protected PixelConverter(Bitmap2 bitmap, BitmapLockInfo lockInfo, PixelOptions pixelFormat) {
        super(bitmap, lockInfo);
        this.pixelFormat = pixelFormat;
    }

    /**
     * Conversion runs when the flag bit is set or the source stride equals the raw format value;
     * otherwise execute does nothing.
     */
    private boolean needsConversion() {
        return isBit1Set(getFormatFlags()) || getSourceStride() == getRawFormat();
    }

    protected abstract void transcode();

    protected abstract int mapValue(int value);

    @Override
    public void execute() {
        checkFormat(pixelFormat);
        if (!needsConversion()) return;

        // Equal stride and raw format select transcode; the other case can only be reached through
        // the flag bit and goes through transcodeIndexed.
        if (getSourceStride() == getRawFormat())
            transcode();
        else
            transcodeIndexed();
    }

    // Reads each pixel, maps it and stores the looked-up value in the target buffer.
    protected void transcodeIndexed() {
        RasterImage sourceImage = getSourceImage();
        final PixelBuffer buffer = getSourceData();
        final com.aspose.slides.internal.imaging.PixelConverter metadata = (com.aspose.slides.internal.imaging.PixelConverter) sourceImage.getMetadata();
        // The payload is taken from the buffer once and passed to every convert call.
        final Object payload = extractPayload(buffer);

        createBitmapData(getSourceBytes2()).forEachWindow(new WindowWalker.WindowVisitor() {
            @Override
            public void visit(int sourceX, int sourceY, int x, int y, ByteStream reader) {
                int pixel = readPixel(reader);
                pixel = mapValue(pixel);
                buffer.setData(x, y, metadata.convert(pixel, payload));
            }
        });
    }

    /**
     * Returns the buffer of the PixelOptions given to the constructor, which the subclasses shown
     * read as their source.
     */
    protected byte[] getSourceBytes2() {
        return this.pixelFormat.getBuffer();
    }
}
