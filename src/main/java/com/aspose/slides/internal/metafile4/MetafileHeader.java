/*
 * Copies the fields of a model2 WmfHeader into private fields, casting each one to short or int.
 * Nothing in this class reads them back.
 */
package com.aspose.slides.internal.metafile4;

import com.aspose.slides.internal.model2.WmfHeader;

public final class MetafileHeader
{
    private short left;
    private short top;
    private int width;
    private short height;
    private int unitsPerInch;
    private short reserved;
    private short checksum;

    /**
     * A cast to short keeps only the low 16 bits, e.g. a width of 70000 is stored as 4464.
     */
    public MetafileHeader(WmfHeader header)
    {
        left = (short)header.getWidth();
        top = (short)header.getHeight();
        width = (int)header.getImageSize();
        height = (short)header.getBitCount();
        unitsPerInch = (int)header.getCompression();
        reserved = (short)header.getColorUsed();
        checksum = (short)header.getReserved();
    }
}
