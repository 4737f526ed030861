/*
 * Wraps a device-independent bitmap (a header record plus raw color-table and pixel bytes) and
 * turns it into a decoded bitmap. toDibBytes puts a BitmapFileHeader in front, filling in a color
 * table when needed, to build a full BMP file in memory; toBitmap decodes those bytes through
 * PixelFormats, and getPixels reads the result. Width and height come from whichever header kind
 * is present, Dimensions or BitmapInfoHeader. toDibBytes can set colorTable as a side effect, so
 * later equals and hashCode calls see the filled table.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.internal.metafile5.ItemArray;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.pixels.BitmapPixelReader;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class DibImage extends ImageRecord {
    private Record header;
    private byte[] pixelData;
    private byte[] colorTable;

    public final Record getHeader() {
        return header;
    }

    public final int getWidth() {
        // A Dimensions width is masked to its low 16 bits and read as unsigned, so a stored -1
        // gives 65535; a header of any other type throws.
        if (TypeUtil.isInstance(getHeader(), Dimensions.class)) {
            return TypeUtil.castTo(getHeader(), Dimensions.class).getWidth() & '\uffff';
        } else if (TypeUtil.isInstance(getHeader(), BitmapInfoHeader.class)) {
            return TypeUtil.castTo(getHeader(), BitmapInfoHeader.class).getWidthPixels();
        } else {
            throw new ArgumentException("Unknown Header type.");
        }
    }

    public final int getHeight() {
        // Same rule as getWidth; a BitmapInfoHeader height is returned unmasked and can be
        // negative, which is why toBitmap takes its absolute value.
        if (TypeUtil.isInstance(getHeader(), Dimensions.class)) {
            return TypeUtil.castTo(getHeader(), Dimensions.class).getHeight() & '\uffff';
        } else if (TypeUtil.isInstance(getHeader(), BitmapInfoHeader.class)) {
            return TypeUtil.castTo(getHeader(), BitmapInfoHeader.class).getHeightPixels();
        } else {
            throw new ArgumentException("Unknown Header type.");
        }
    }


    public final void setHeader(Record value) {
        header = value;
    }

    public final int[] getPixels(ItemArray palette) {
        // Goes through toBitmap, so the color-table rules of toDibBytes apply and a decoding
        // failure gives the pixels of a new blank bitmap instead of an exception.
        return BitmapPixelReader.readPixels(toBitmap(palette));
    }

    public final Bitmap2 toBitmap(ItemArray palette) {
        // Any runtime failure while building or decoding the BMP bytes is logged and replaced by a
        // new bitmap of the header's size, with its height made positive.
        try {
            return (Bitmap2) PixelFormats.fromStream(new ByteBufferStream(toDibBytes(palette)));
        } catch (RuntimeException e) {
            Debug.writeLine("Error:Unable to convert DIB to Bitmap");
            return new Bitmap2(getWidth(), MathHelper.abs(getHeight()));
        }
    }

    public final void setColorTable(byte[] value) {
        colorTable = value;
    }

    public final void setPixelData(byte[] value) {
        pixelData = value;
    }

    protected final boolean fieldsEqual(DibImage other) {
        // The headers are compared by value, and the table and the pixels byte by byte.
        return TypeHelper.areEqual(header, other.header) && MetricsHelper.bytesEqual(colorTable, other.colorTable) && MetricsHelper.bytesEqual(pixelData, other.pixelData);
    }

    // Builds a complete BMP file (file header, info header, color table, pixels).
    public final byte[] toDibBytes(ItemArray palette) {
        // With header flags 1 and no color table, a two-entry table is supplied: 0,0,0,0 then
        // 255,255,255,0, each entry four bytes in blue, green, red, reserved order.
        if (getHeader().getFlags() == 1 && (getColorTable() == null || getColorTable().length == 0) &&
                getHeader().getFlags() == 1) {
            setColorTable(new byte[]{0, 0, 0, 0,
                    (byte) 255, (byte) 255, (byte) 255, 0});
        }

        // With flags 8 and no table, the table is built from the palette, four bytes per color in
        // blue, green, red, 0 order, so a 3-color palette gives 12 bytes; with no palette the
        // table stays absent.
        if (getHeader().getFlags() == 8 && (getColorTable() == null || getColorTable().length == 0) && palette != null) {
            setColorTable(new byte[palette.count() * 4]);

            int index = 0, i = 0;
            while (index < (palette.count() * 4)) {
                Color2 color = palette.getItems()[i++].copy();

                getColorTable()[index] = color.getBlue();
                getColorTable()[index + 1] = color.getGreen();
                getColorTable()[index + 2] = color.getRed();
                getColorTable()[index + 3] = 0;
                index += 4;
            }
        }

        int colorTableSize = getColorTable() != null ? getColorTable().length : 0;
        // The total is 14 file-header bytes, plus the header length read as unsigned 32-bit, plus
        // the table, plus the pixels: for example, a 40-byte header, an 8-byte table and 64 pixel
        // bytes give 126. pixelData must be non-null here.
        int fileSize = 14 + (int) (getHeader().getLength() & 4294967295L) + colorTableSize + pixelData.length;
        byte[] dibBytes = new byte[fileSize];


        ByteBufferStream ms = new ByteBufferStream(dibBytes);
        try {
            BinaryWriter bw = new BinaryWriter(ms);
            try {
                BitmapFileHeader fileHeader = new BitmapFileHeader();
                fileHeader.setSize(fileSize);
                // Pixels start right after the file header, info header and table; with the
                // numbers above the offset is 40+14+8 = 62.
                fileHeader.setOffset((int) getHeader().getLength() + 14 + colorTableSize);
                fileHeader.writeTo(bw);
                // The header record must write exactly getLength() bytes, or the pixels will not
                // start at the offset stored above.
                getHeader().writeTo(bw);

                if (colorTableSize > 0) {
                    bw.write(colorTable);
                }

                bw.write(pixelData);
            } finally {
                bw.dispose();
            }

        } finally {
            ms.dispose();
        }

        return dibBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.fieldsEqual((DibImage) obj);
        }
    }

    @Override
    public int hashCode() {
        // A null header, table or pixel array each adds 0.
        int hashCode = header != null ? header.hashCode() : 0;
        hashCode = (hashCode * 397) ^ (colorTable != null ? SystemArray.wrapVector(colorTable).hashCode() : 0);
        hashCode = (hashCode * 397) ^ (pixelData != null ? SystemArray.wrapVector(pixelData).hashCode() : 0);
        return hashCode;
    }

    public final byte[] getColorTable() {
        return colorTable;
    }

    public final byte[] getPixelData() {
        return pixelData;
    }
}
