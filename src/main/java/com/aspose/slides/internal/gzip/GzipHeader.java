/*
 * Holds gzip header fields as event data derived from EventArgs: the name, operating system,
 * flags, modification and creation times, and extra field. Values come in through setters or
 * through the (path, mode) constructor, which stores path as the name and mode as the operating
 * system. Only seekable has a getter, and the class has no setter for it.
 */
package com.aspose.slides.internal.gzip;

public class GzipHeader extends com.aspose.slides.ms.System.EventArgs
{
    public final void setHeaderFlags(int value)
    {
        headerFlags = value;
    }

    public GzipHeader()
    {

    }

    public final void setOperatingSystem(int value)
    {
        operatingSystem = value;
    }

    public final void setModificationTime(long value)
    {
        modificationTime = value;
    }

    public final void setCreationTime(long value)
    {
        creationTime = value;
    }

    public final void setExtra(GzipExtraField value)
    {
        extra = value;
    }

    public final boolean isSeekable()
    {
        return seekable;
    }

    public GzipHeader(String path, int mode)
    {
        name = path;
        operatingSystem = mode;
    }

    public final void setName(String value)
    {
        name = value;
    }

    private String name;
    private int operatingSystem;
    private int headerFlags;
    private long modificationTime;
    private long creationTime;
    private GzipExtraField extra;
    private boolean seekable;
}
