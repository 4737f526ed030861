/*
 * Container of type 61733 that keeps a 61736 child ahead of a 61756 child. Its getters cast the
 * first child of each type to ShapeAtomRecord and MainDocumentContainer.
 */
package com.aspose.slides.internal.records;

public class ShapeTreeContainer extends EscherContainer {
	public ShapeTreeContainer() {
		super(61733);
	}

	public ShapeTreeContainer(int id) {
		super(61733);
		// The id is truncated to 16 bits, so 65537 becomes instance 1.
		header.setInstance((short) id);
	}

	final private static int[] typeTable = new int[] { 61736, Integer.MAX_VALUE, 61756, Integer.MAX_VALUE };

	@Override
	protected int[] getTypeTable() {
		return typeTable;
	}

	public final ShapeAtomRecord getPropsRecord() {
		return (ShapeAtomRecord) findChild(61736);
	}

	public final MainDocumentContainer getTrailerRecord() {
		return (MainDocumentContainer) findChild(61756);
	}
}
