package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's client text box container of a shape (not in the tree, record type 0xF011 as
 * OfficeArtSpContainer looks it up): written from its callers in internal.records (OfficeArtSpContainer makes one for a
 * completed shape; OfficeArtSpgrContainer skips empty ones). Its children are the shape's text records.
 */
public class ObjectTable extends EscherContainer
{
    public ObjectTable()
    {
        super(0xF011);
    }

    /** Appends a record to the text box. */
    public final void addRecord(Record record)
    {
        record.setParent(this);
        getChildren().addItem(record);
    }

    /** The first 0x0BC3 placeholder record among the text box's children, or null when there is none. */
    public final OfficeArtColorInfo getClientData()
    {
        for (int i = 0; i < getChildren().size(); i++)
        {
            if (getChildren().get_Item(i) instanceof OfficeArtColorInfo)
            {
                return (OfficeArtColorInfo) getChildren().get_Item(i);
            }
        }
        return null;
    }

    /** The shape's recolor data (record type 0x0FE7, a BinaryDataAtom as RecordReader reads it), or null when there is
     *  none; EffectsConverter reads its color and fill entries. */
    public final BinaryDataAtom getData()
    {
        return com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0x0FE7), BinaryDataAtom.class);
    }

    /** The shape's programmable tags container (record type 0x1388), or null when there is none. */
    public final RecordGroup3 getTextRecordGroup()
    {
        return com.aspose.slides.internal.util.TypeUtil.tryCast(findChild(0x1388), RecordGroup3.class);
    }

    /** Puts the shape's programmable tags container in place. */
    public final void setTextRecordGroup(RecordGroup3 value)
    {
        Record old = findChild(0x1388);
        if (old != null)
            getChildren().removeItem(old);
        value.setParent(this);
        getChildren().addItem(value);
    }

    /** The shape's animation info container (record type 0x1014), or null when there is none. */
    public final DrawingContainer getAnimationInfo()
    {
        return (DrawingContainer) findChild(4116);
    }

    /** The shape's animation info container (record type 0x1014), made and inserted when there is none. */
    public final DrawingContainer getShapeProperties()
    {
        DrawingContainer info = (DrawingContainer) findChild(4116);
        if (info == null)
        {
            info = new DrawingContainer();
            insertChild(info);
        }
        return info;
    }

    /** The shape's programmable tags container (record type 5000), which holds its PPT9, PPT10 and PPT11 tag data. */
    public final RecordGroup3 getStyleContainer()
    {
        throw new UnsupportedOperationException("ObjectTable.getStyleContainer is not available here");
    }
}
