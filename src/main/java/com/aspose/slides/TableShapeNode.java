/*
 * Serializes a Table as a group shape node and registers itself with its owner container on
 * construction.
 */
package com.aspose.slides;

class TableShapeNode extends GroupShapeSerializer
{
    TableShapeNode(Table table, GroupShapeSerializer parent)
    {
        super(parent);
        this.shapeObject = table;
        getOwnerContainer().registerShape(this);
    }

    final Table getTable()
    {
        return (Table)shapeObject;
    }

    @Override
    Shape getShape()
    {
        return getTable();
    }
}
