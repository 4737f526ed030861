/*
 * Container record of type 0xF13E with version 0x0F and instance 1, whose type table lists only
 * 0xF142, paired with Integer.MAX_VALUE.
 */
package com.aspose.slides.internal.records;

public class TextDefaultsContainer extends EscherContainer
{
    private static final int[] typeTable = {0x0000F142, Integer.MAX_VALUE};

    public TextDefaultsContainer()
    {
        super(0x0000F13E);
        getHeader().setVersion((byte) 0x0F);
        getHeader().setInstance((short) 0x0001);
    }

    @Override
    protected int[] getTypeTable()
    {
        return typeTable;
    }
}
