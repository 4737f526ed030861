package com.aspose.slides.internal.opentype2;

/// Holds a type code and its associated data.
public class Segment
{
    /// Gets or sets the type.
    private int type;
    /// Gets the type.
    public final int getType()
    {
        return type;
    }
    /// Gets or sets the data.
    private SixByteHeader data;
    /// Gets the data.
    public final SixByteHeader getData()
    {
        return data;
    }

    public final void setType(int value)
    {
        type = value;
    }

    public final void setData(SixByteHeader value)
    {
        data = value;
    }

    /// Initializes a new instance of the <see cref="Segment" /> class.
    public Segment()
    {
        // Starts with its own SixByteHeader, so getData is non-null unless setData(null) is
        // called.
        setData(new SixByteHeader());
    }
}
