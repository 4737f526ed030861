/*
 * Container with header type 4055 whose getters find one UnsignedIntRecord child by type 4051 and
 * up to three Utf16StringRecord atoms told apart by instance 0, 1 and 3.
 */
package com.aspose.slides.internal.records;

public class ChildListContainer extends EscherContainer
{
    /**
     * Flat pairs of record type and instance returned by getTypeTable: 4051 with
     * Integer.MAX_VALUE, then 4026 with instances 0, 1 and 3, the same atoms the getters below
     * look up.
     */
    private static final int[] childTypes =
    {
        4051, Integer.MAX_VALUE, 4026, 0,
        4026, 1, 4026, 3,
    };

    @Override
    protected int[] getTypeTable()
    {
        return childTypes;
    }

    public ChildListContainer()
    {
        getHeader().setRecordType(4055);
    }

    public final UnsignedIntRecord getValueRecord()
    {
        return (UnsignedIntRecord) findChild(4051);
    }

    public final Utf16StringRecord getHeaderAtom()
    {
        return findAtom((short) 0);
    }

    public final Utf16StringRecord getDataAtom()
    {
        return findAtom((short) 1);
    }

    public final Utf16StringRecord getTrailerAtom()
    {
        return findAtom((short) 3);
    }
}
