/*
 * Container of type 4068, created empty. getTextItem returns its 4051 child as an
 * UnsignedIntRecord and getItemType0 returns the string atom numbered 0, as listed in its type
 * table.
 */
package com.aspose.slides.internal.records;

public class ShapeTextCollection extends EscherContainer
{
    private final static int[] childKeys = { 4051, Integer.MAX_VALUE, 4026, 0, 4120, Integer.MAX_VALUE };

    public ShapeTextCollection()
    {
    	getHeader().setRecordType(4068);
    }

    @Override
    protected int[] getTypeTable()
    {
        return childKeys;
    }

    public final UnsignedIntRecord getTextItem()
    {
        return (UnsignedIntRecord)findChild(4051);
    }

    public final Utf16StringRecord getItemType0()
    {
        return findAtom((short)0);
    }
}
