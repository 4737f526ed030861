/*
 * Holds a major version, minor version, flags and reserved value, set once in the constructor and
 * read through getters only. Note that the constructor takes minorVersion before flags, which
 * differs from the field order.
 */
package com.aspose.slides.internal.opentype;

public class VersionInfo
{
    private int majorVersion;
    private int flags;
    private int minorVersion;
    private int reserved;


    public final int getMajorVersion()
    {
        return majorVersion;
    }

    public final int getFlags()
    {
        return flags;
    }

    public final int getMinorVersion()
    {
        return minorVersion;
    }

    public final int getReserved()
    {
        return reserved;
    }

    private void setMajorVersion(int value)
    {
        majorVersion = value;
    }

    private void setFlags(int value)
    {
        flags = value;
    }

    private void setMinorVersion(int value)
    {
        minorVersion = value;
    }

    private void setReserved(int value)
    {
        reserved = value;
    }

    public VersionInfo(int majorVersion, int minorVersion, int flags, int reserved)
    {
        setMajorVersion(majorVersion);
        setMinorVersion(minorVersion);
        setFlags(flags);
        setReserved(reserved);
    }
}
