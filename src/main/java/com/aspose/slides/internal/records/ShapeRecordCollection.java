/*
 * Container of type 4078. The default constructor adds an id record, a style item and three
 * Utf16StringRecord children holding "Object", numbered 1 to 3, which the getters find again by
 * type or number. The int constructor adds nothing, and no 4033 child is added here.
 */
package com.aspose.slides.internal.records;

public class ShapeRecordCollection extends EscherContainer implements ShapeItemProvider
{
    /**
     * Entries come in pairs. Only the three 4026 entries carry a second value other than
     * Integer.MAX_VALUE, and their 1, 2 and 3 match findAtom's arguments.
     */
    private final static int[] childKeys = { 4091, Integer.MAX_VALUE, 4035, Integer.MAX_VALUE, 4026, 1, 4026, 2, 4026, 3, 4033, Integer.MAX_VALUE };

    public ShapeRecordCollection()
    {
    	getHeader().setRecordType(4078);
    	getChildren().addItem(new ShapeIdRecord());
    	getChildren().addItem(new ShapeStyleItem());
    	getChildren().addItem(new Utf16StringRecord("Object", (short)1));
    	getChildren().addItem(new Utf16StringRecord("Object", (short)2));
    	getChildren().addItem(new Utf16StringRecord("Object", (short)3));
    }

    ShapeRecordCollection(int definedPart)
    {
    	getHeader().setRecordType(4078);
    }

    @Override
    public final Utf16StringRecord getItemType3()
    {
        return findAtom((short)3);
    }

    public final ShapeCollectionItem getCollectionItem()
    {
        return (ShapeCollectionItem)findChild(4033);
    }

    @Override
    protected int[] getTypeTable()
    {
        return childKeys;
    }

    public final ShapeIdRecord getValueItem()
    {
        return (ShapeIdRecord)findChild(4091);
    }

    @Override
    public final ShapeStyleItem getStyleItem()
    {
        return (ShapeStyleItem)findChild(4035);
    }

    @Override
    public final Utf16StringRecord getItemType1()
    {
        return findAtom((short)1);
    }

    @Override
    public final Utf16StringRecord getItemType2()
    {
        return findAtom((short)2);
    }
}
