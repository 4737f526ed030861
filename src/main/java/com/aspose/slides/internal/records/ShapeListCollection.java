/*
 * Container of type 4102 whose type table lists only 4101. The default constructor adds one
 * ListItem, which getItem then finds, while the int constructor leaves the container empty.
 */
package com.aspose.slides.internal.records;

public class ShapeListCollection extends EscherContainer
{
    private final static int[] childKeys = { 4101, Integer.MAX_VALUE };

    public ShapeListCollection()
    {
    	getHeader().setRecordType(4102);
    	getChildren().addItem(new ListItem());
    }

    public ShapeListCollection(int definedPart)
    {
    	getHeader().setRecordType(4102);
    }

    @Override
    protected int[] getTypeTable()
    {
        return childKeys;
    }

    public final ListItem getItem()
    {
        // The cast assumes any 4101 child is a ListItem.
        return (ListItem)findChild(4101);
    }
}
