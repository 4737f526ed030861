/*
 * A container record: getDefaultRecord looks up a child by type 0x0400, the type the ValueRecord
 * constructor sets, and casts it, while addNewRecord appends a new ValueRecord to the children.
 */
package com.aspose.slides.internal.records;

public class ValueRecordList extends EscherContainer
{
    private static final int[] limits = { 1024, Integer.MAX_VALUE };

    ValueRecordList()
    {
        this.getHeader().setType(0x03FF);
    }

    @Override
    protected int[] getTypeTable()
    {
        return limits;
    }

    public final ValueRecord getDefaultRecord()
    {
        return (ValueRecord)this.findChild(0x0400);
    }

    public final void addNewRecord()
    {
        ValueRecord record = new ValueRecord();
        this.getChildren().addItem(record);
    }

}
