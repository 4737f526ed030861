/*
 * Container record of type 0xF130 with version 0x0F whose type table lists children of type 0xF139
 * and 0xF12A; each getter looks a child up by its type and casts it to a fixed class.
 */
package com.aspose.slides.internal.records;

public class TextEnvironmentContainer extends EscherContainer
{
    private static final int[] childTypes = {0x0000F139, Integer.MAX_VALUE, 0x0000F12A, Integer.MAX_VALUE};

    public TextEnvironmentContainer()
    {
        super(0x0000F130);
        getHeader().setVersion((byte) 0x0F);
    }

    @Override
    protected int[] getTypeTable()
    {
        return childTypes;
    }


    public final TransformRecord2 getCharStyle()
    {
        // A null from findChild passes through the cast, but a child of another class makes the
        // cast throw ClassCastException.
        return (TransformRecord2)findChild(0x0000F139);
    }


    public final ShapeContainer2 getParagraphStyle()
    {
        return (ShapeContainer2)findChild(0x0000F12A);
    }
}
