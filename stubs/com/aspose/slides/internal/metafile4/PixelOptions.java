package com.aspose.slides.internal.metafile4;

import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Identifier;

/**
 * Stand-in for the metafile library's locked pixel block (.NET BitmapData: size, stride, pixel format, first scan line),
 * not in the tree: written from its callers under com/aspose. The pixels are held in a byte array; the scan-line
 * pointer is an opaque Identifier that its owner hands in.
 */
public class PixelOptions implements IDisposable {
    private int width;
    private int height;
    private int pixelFormat;
    private int stride;
    private int reserved;
    private byte[] data;
    private Identifier scan0 = Identifier.empty;

    public PixelOptions() {
    }

    public PixelOptions(int width, int height, int pixelFormat, int stride, int reserved, byte[] data) {
        this.width = width;
        this.height = height;
        this.pixelFormat = pixelFormat;
        this.stride = stride;
        this.reserved = reserved;
        this.data = data;
    }

    /** Bits per pixel of a GDI+ pixel format code (bits 8..15 of the code). */
    public static int bitsPerPixel(int pixelFormat) {
        return (pixelFormat >> 8) & 0xff;
    }

    /** Bytes of one row of pixels, without padding. */
    public static int computeRowBytes(int width, int pixelFormat) {
        return (width * bitsPerPixel(pixelFormat) + 7) / 8;
    }

    /** Bytes from one row to the next: the row bytes rounded up to 4. */
    public static int computeStride(int width, int pixelFormat, int rowBytes) {
        return (rowBytes + 3) & ~3;
    }

    public int getWidth() { return width; }
    public void setWidth(int value) { width = value; }
    public int getHeight() { return height; }
    public void setHeight(int value) { height = value; }
    public int getStride() { return stride; }
    public void setStride(int value) { stride = value; }
    /** The stride under the names that other callers use. */
    public int getRowLength() { return stride; }
    public int getBppHeight() { return stride; }
    public int getPixelFormat() { return pixelFormat; }
    public void setPixelFormat(int value) { pixelFormat = value; }
    public int getBitDepth() { return bitsPerPixel(pixelFormat); }
    /** 4 channels for formats with alpha (flag 0x40000), else 3 (1 for indexed formats, flag 0x10000). */
    public int getChannelCount() {
        if ((pixelFormat & 0x10000) != 0) return 1;
        return (pixelFormat & 0x40000) != 0 ? 4 : 3;
    }
    public int getReserved() { return reserved; }

    public Identifier getData() { return scan0; }
    public byte[] getBuffer() { return data; }
    public void setData(byte[] value) { data = value; }

    public Identifier getScan0() { return scan0; }
    /** The scan-line pointer under the names that other callers use. */
    public Identifier getPixels() { return scan0; }
    public Identifier getValues() { return scan0; }
    public Identifier getDataPointer() { return scan0; }
    public Identifier getIdentifier() { return scan0; }
    public Identifier getBitmapData() { return scan0; }
    public void setKey(Identifier value) { scan0 = value; }

    public void copyFrom(PixelOptions source) {
        width = source.width;
        height = source.height;
        pixelFormat = source.pixelFormat;
        stride = source.stride;
        reserved = source.reserved;
        data = source.data;
        scan0 = source.scan0;
    }

    /** Reads the pixel at (x, y) of a 24 or 32 bit block into rgb as {r, g, b} (bytes stored b, g, r). */
    public void readPixelInto(int x, int y, int[] rgb) {
        int bpp = Math.max(1, getBitDepth() / 8);
        int offset = y * Math.abs(stride) + x * bpp;
        rgb[0] = data[offset + 2] & 0xff;
        rgb[1] = data[offset + 1] & 0xff;
        rgb[2] = data[offset] & 0xff;
    }

    public void dispose() {
    }
}
