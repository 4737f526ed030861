/*
 * Axial shading (type 2) that reads Extend, Coords and Domain from its shading dictionary. Extend
 * and Domain are cached after the first non-null read, while Coords is read on every call.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.PdfName;

public class AxialShading extends Shading {
    private ListValue extend;
    private ListValue domain;

    public AxialShading(MapValue dict)
    {
        super(dict);
    }

    @Override
    public int getShadingType()
    {
        return 2;
    }

    public final ListValue getExtend()
    {
        // A missing entry leaves the field null, so the lookup repeats on later calls.
        if (this.extend == null)
        {
            this.extend = (ListValue)((MapValue)getOperand()).getValueOrNull(PdfName.getExtend());
        }

        return this.extend;
    }

    /**
     * The Coords entry, read on each call; a value that is not a ListValue fails the cast.
     */
    public final ListValue getCoords()
    {
        return (ListValue)((MapValue)getOperand()).getValueOrNull(PdfName.getCoords());
    }

    public final ListValue getDomain()
    {
        if (this.domain == null)
        {
            domain = (ListValue)((MapValue)getOperand()).getValueOrNull(PdfName.getDomain());
        }

        return this.domain;
    }
}
