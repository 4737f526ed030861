/*
 * Container with header type 4103 around a single ListItem child, which getListItem finds by
 * record type 4101.
 */
package com.aspose.slides.internal.records;

public class ListItemContainer extends EscherContainer
{
    private static final int[] childTypes =
    {
        4101, Integer.MAX_VALUE,
    };

    @Override
    protected int[] getTypeTable()
    {
        return childTypes;
    }

    /**
     * The no-argument form adds a fresh ListItem; the int overload ignores its argument and leaves
     * the child list empty.
     */
    ListItemContainer()
    {
        getHeader().setRecordType(4103);
        getChildren().addItem(new ListItem());
    }

    ListItemContainer(int trash)
    {
        getHeader().setRecordType(4103);
    }

    public final ListItem getListItem()
    {
        return (ListItem) findChild(4101);
    }
}
