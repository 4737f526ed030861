/*
 * Container record of type 0xF131 whose type table pairs 0xF13A and 0xF12A with Integer.MAX_VALUE
 * and 0xF142 with 1; each getter looks a child up by type.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

public class TextStyleContainer extends EscherContainer
{
    private static final int[] typeTable = {0x0000F13A, Integer.MAX_VALUE, 0x0000F142, 1, 0x0000F12A, Integer.MAX_VALUE};

    public TextStyleContainer()
    {
        getHeader().setRecordType(0x0000F131);
    }

    @Override
    protected int[] getTypeTable()
    {
        return typeTable;
    }


    public final TextStringAtom getTextString()
    {
        // This getter goes through TypeUtil.castAs, whereas getRulerAtom uses a plain cast.
        return TypeUtil.castAs(findChild(0x0000F142), TextStringAtom.class);
    }


    public final ShapeContainer2   getRulerAtom()
    {
        return (ShapeContainer2)findChild(0x0000F12A);
    }
}
