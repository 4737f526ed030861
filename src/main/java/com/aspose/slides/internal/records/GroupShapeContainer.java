/*
 * Container of type 61740 that keeps a 61749 child ahead of a 61738 child. Its two getters return
 * the first child of each type, cast to ShapeOptions and ShapeContainer2.
 */
package com.aspose.slides.internal.records;

public class GroupShapeContainer extends EscherContainer {
	public GroupShapeContainer()
    {
        super(61740);
        getHeader().setVersion((byte)0xF);
    }

    final private static int[] typeTable = new int[] { 61749, Integer.MAX_VALUE, 61738, Integer.MAX_VALUE };
    @Override
    protected int[] getTypeTable() { return typeTable; }

    public final ShapeOptions getPropertiesRecord()
    {
        return (ShapeOptions)findChild(61749);
    }

    public final ShapeContainer2 getShapeContainer()
    {
        return (ShapeContainer2)findChild(61738);
    }
}
