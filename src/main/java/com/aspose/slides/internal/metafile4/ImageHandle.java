/*
 * Describes an image buffer by its format, plane count, bytes per pixel and data size. Only the
 * long-sized constructor allocates native memory: it reserves a 4-byte buffer and stores the size
 * there as an int. The int-sized constructor is deprecated and leaves the buffer null. dispose
 * delegates to release.
 */
package com.aspose.slides.internal.metafile4;

import com.aspose.slides.internal.memory.NativeMemory;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Identifier;

public final class ImageHandle implements IDisposable
{
    private FormatId format;

    private int planes;

    private int bytesPerPixel;

    private int dataSize;

    private Identifier buffer;

    /**
     * Keeps one byte per pixel and allocates no native buffer, so buffer stays null for handles
     * built this way.
     */
    @Deprecated
    public ImageHandle(final FormatId format, final int dataSize)
    {
        this.format = format;
        this.planes = 1;
        this.bytesPerPixel = 1;
        this.dataSize = dataSize;
    }

    public FormatId getFormat()
    {
        return format;
    }

    public ImageHandle(final FormatId format, final long size)
    {
        this.format = format;
        this.planes = 1;
        this.bytesPerPixel = 4;
        // The allocation is sized from bytesPerPixel, so the line above that sets it to 4 must run
        // first; the buffer then holds exactly one int.
        this.buffer = NativeMemory.allocate(this.bytesPerPixel);
        // A plain narrowing cast, so sizes above Integer.MAX_VALUE wrap, e.g. 4294967296L becomes
        // 0.
        this.dataSize = (int)size;
        NativeMemory.writeInt(this.buffer, (int)(this.dataSize));
    }

    private void release(boolean withAuxResource)
    {
    }

    private ImageHandle()
    {
    }

    @Override
    public void dispose()
    {
        release(true);
    }

    public int getPlanes()
    {
        return planes;
    }

    @Deprecated
    public int getDataSize()
    {
        return dataSize;
    }

    public int getBytesPerPixel()
    {
        return bytesPerPixel;
    }
}
