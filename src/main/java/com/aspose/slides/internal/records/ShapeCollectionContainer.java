/*
 * Container of type 61746 that orders its children as 61755, then 61762 with instance 1, then
 * 61738. It has a getter for the first child of each type.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

public class ShapeCollectionContainer extends EscherContainer {
	public ShapeCollectionContainer() {
		super(61746);
		getHeader().setVersion((byte) 0xF);
	}

	final private static int[] typeTable = new int[] { 61755, Integer.MAX_VALUE, 61762, 1, 61738, Integer.MAX_VALUE };

	@Override
	protected int[] getTypeTable() {
		return typeTable;
	}

	public final ShapeAnchorRecord getPropsRecord() {
		return (ShapeAnchorRecord) findChild(61755);
	}

	public final TextStringAtom getClientRecord() {
		// The lookup ignores instance, so the first 61762 child of any instance is returned, cast
		// to TextDataAtom and then to TextStringAtom.
		return TypeUtil.cast((TextDataAtom) findChild(61762), TextStringAtom.class);
	}

	public final ShapeContainer2 getSubRecord() {
		return (ShapeContainer2) findChild(61738);
	}
}
