/*
 * Immutable record of four integers passed to the constructor. The setters are private, so the
 * values cannot change after construction, and no range is checked.
 */
package com.aspose.slides.internal.opentype2;

public class EntryInfo
{
    private int major;

    public final int getMajor()
    {
        return major;
    }

    private void setMajor(int value)
    {
        major = value;
    }

    private int minor;

    public final int getMinor()
    {
        return minor;
    }

    private void setMinor(int value)
    {
        minor = value;
    }

    private int flags;

    public final int getFlags()
    {
        return flags;
    }

    private void setFlags(int value)
    {
        flags = value;
    }

    private int checksum;

    public final int getChecksum()
    {
        return checksum;
    }

    private void setChecksum(int value)
    {
        checksum = value;
    }

    public EntryInfo(int major, int minor, int flags, int checksum)
    {
        setMajor(major);
        setMinor(minor);
        setFlags(flags);
        setChecksum(checksum);
    }
}
