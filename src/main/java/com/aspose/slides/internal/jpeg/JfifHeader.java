/*
 * Reads and writes the JFIF APP0 segment: version, density unit, X and Y densities, and an
 * optional uncompressed RGB thumbnail. read decodes a segment into an instance and keeps the
 * thumbnail in a PixelCache. write emits an instance, reading the thumbnail's pixels back from
 * that cache.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.imageerrors.InvalidImageException;
import com.aspose.slides.internal.caching.PixelCache;
import com.aspose.slides.internal.imaging.PixelSource;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public final class JfifHeader {
    private short version = 0x102;
    private byte densityUnits;
    private short xDensity;
    private short yDensity;
    private PixelSource thumbnail = null;

    static final byte[] jfifTag = new byte[]{
            (byte) 'J', (byte) 'F', (byte) 'I', (byte) 'F', (byte) 0
    };

    public PixelSource getThumbnail() {
        return this.thumbnail;
    }

    /**
     * Returns null when the tag is not JFIF. Otherwise it reads the fields in segment order and
     * converts each density and the version with TypeUtil.toShort.
     */
    public static JfifHeader read(JpegBitReader block) {
        final JfifHeader jfif = new JfifHeader();
        // segment length, not used
        block.readUInt16(new int[1]);

        final byte[] tag = new byte[5];
        block.read(tag, 5);
        // Only the first four tag bytes are compared; the fifth is left out of the comparison.
        if (StringHelper.areEqual(Encoding.getUtf8().getString(tag, 0, tag.length - 1), "JFIF")) {
            final int version;
            int[] versionOut = new int[1];
            block.readUInt16(versionOut);
            version = versionOut[0];

            int[] unitsOut = new int[1];
            block.readUInt8(unitsOut);
            jfif.densityUnits = (byte) unitsOut[0];

            int[] xDensityOut = new int[1];
            block.readUInt16(xDensityOut);
            final int xDensity = xDensityOut[0];

            int[] yDensityOut = new int[1];
            block.readUInt16(yDensityOut);
            final int yDensity = yDensityOut[0];

            jfif.xDensity = TypeUtil.toShort(xDensity, 9);
            jfif.yDensity = TypeUtil.toShort(yDensity, 9);

            int[] widthOut = new int[1];
            block.readUInt8(widthOut);
            final int thumbnailWidth = widthOut[0];

            final int[] heightOut = new int[1];
            block.readUInt8(heightOut);
            final int thumbnailHeight = heightOut[0];

            // A thumbnail is read only when both dimensions are nonzero. Each pixel is three
            // bytes, in red, green, blue order.
            if ((thumbnailHeight != 0) && (thumbnailWidth != 0)) {
                int[] thumb = new int[thumbnailHeight * thumbnailWidth];
                for (int i = 0; i < thumb.length; i++) {
                    int r = 0;
                    final int[] redOut = new int[1];
                    block.readUInt8(redOut);
                    r = redOut[0];

                    int g = 0;
                    final int[] greenOut = new int[1];
                    block.readUInt8(greenOut);
                    g = greenOut[0];

                    int b = 0;
                    final int[] blueOut = new int[1];
                    block.readUInt8(blueOut);
                    b = blueOut[0];

                    // Packs the bytes as 0xRRGGBB with the top byte zero; for example, r 0x12, g
                    // 0x34 and b 0x56 give 0x123456.
                    thumb[i] = (r << 16) + (g << 8) + b;
                }

                jfif.thumbnail = new PixelCache(thumbnailWidth, thumbnailHeight);
                // The thumbnail is kept as a PixelCache that holds the packed values.
                jfif.thumbnail.writePixels(new Rectangle(0, 0, thumbnailWidth, thumbnailHeight), thumb);
            }

            jfif.version = TypeUtil.toShort(version, 9);
        } else {
            return null;
        }

        return jfif;
    }

    /**
     * Checks the thumbnail limits before anything is written, so a rejected thumbnail leaves the
     * output untouched.
     */
    public static void write(JfifHeader jfif, JpegWriter2 output) {
        final PixelSource thumbnail = jfif.thumbnail;

        if (thumbnail != null) {
            // Each thumbnail dimension must fit in the single byte written for it below.
            if ((thumbnail.getHeight() > 255) || (thumbnail.getWidth() > 255)) {
                throw new InvalidImageException("Thumbnail width or height cannot be over 255 pixels.");
            }

            if (((thumbnail.getWidth() * thumbnail.getHeight() * 3) + 16) > TypeUtil.clamp(65535, 8)) {
                throw new InvalidImageException("Thumbnail data cannot be over 21839 bytes long. Please, consider smaller thumbnail image.");
            }
        }

        output.writeByte((byte) 0xFF);
        // APP0 marker
        output.writeByte((byte) 0xE0);

        // The fixed part is 16 bytes: 2 length, 5 tag, 2 version, 1 unit, 2 and 2 densities, and 2
        // thumbnail dimensions. Each thumbnail pixel adds 3 bytes, so a 10 by 10 thumbnail gives
        // 316.
        final int length = TypeUtil.clamp((thumbnail != null) ? ((thumbnail.getWidth() * thumbnail.getHeight() * 3) + 16) : 16, 9);
        output.writeShort(length);

        output.writeByte((byte) 'J');
        output.writeByte((byte) 'F');
        output.writeByte((byte) 'I');
        output.writeByte((byte) 'F');
        output.writeByte((byte) 0);
        // The version is written as the fixed bytes 1 and 1.
        output.writeByte((byte) 1);
        output.writeByte((byte) 1);
        output.writeByte(jfif.densityUnits);
        output.writeShort(TypeUtil.clamp(jfif.xDensity, 7));
        output.writeShort(TypeUtil.clamp(jfif.yDensity, 7));

        if (thumbnail != null) {
            output.writeByte(TypeUtil.toByte(thumbnail.getWidth(), 9));
            output.writeByte(TypeUtil.toByte(thumbnail.getHeight(), 9));
            final int[] data = jfif.getThumbnail().getPixels(new Rectangle(0, 0, thumbnail.getWidth(), thumbnail.getHeight()));

            // Splits each packed pixel back into red, green and blue bytes, reversing the packing
            // done in read.
            for (int aData : data) {
                output.writeByte(TypeUtil.toByte((aData >> 16) & (0xff), 9));
                output.writeByte(TypeUtil.toByte(((aData >> 8) & (0xff)), 9));
                output.writeByte(TypeUtil.toByte((aData & (0xff)), 9));
            }
        } else {
            // Without a thumbnail both dimensions are written as zero, and read then looks for no
            // thumbnail data.
            output.writeByte((byte) 0);
            output.writeByte((byte) 0);
        }
    }

    public void setXDensity(short xDensity) {
        this.xDensity = xDensity;
    }

    public void setYDensity(short yDensity) {
        this.yDensity = yDensity;
    }
}
