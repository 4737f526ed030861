package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;

/**
 * Stand-in for the library's tab stop list of a text ruler (not in the tree): written from its caller TextRuler
 * (mask bit 0x04). It has the layout of Bullet (a 16-bit count, then count pairs of 16-bit position and type), whose
 * reading, writing and size it takes.
 */
public class RulerExtraProps extends Bullet
{
    public RulerExtraProps(BinaryReader reader)
    {
        super(reader);
    }
}
