/*
 * Container of type 61738 that keeps children of types 61747, 61758, 61757 and 61756 in that order
 * when they are added through insertChild. Each getter returns the first child of its type with a
 * plain cast, so a child of another class in that slot throws ClassCastException.
 */
package com.aspose.slides.internal.records;

public class ShapeContainer2 extends EscherContainer {
	public ShapeContainer2() {
		super(61738);
		getHeader().setVersion((byte) 0xF);
	}

	private final static int[] typeTable = new int[] { 61747, Integer.MAX_VALUE, 61758, Integer.MAX_VALUE, 61757,
			Integer.MAX_VALUE, 61756, Integer.MAX_VALUE, };

	@Override
	protected int[] getTypeTable() {
		return typeTable;
	}

	public final ShapePropertiesRecord2 getFlagsRecord() {
		return (ShapePropertiesRecord2) findChild(61747);
	}

	public final TextDefaultsContainer getOptionsRecord() {
		return (TextDefaultsContainer) findChild(61758);
	}

	public final RecordGroupBase getBlipRecord() {
		return (RecordGroupBase) findChild(61757);
	}

	public final MainDocumentContainer getTrailerRecord() {
		return (MainDocumentContainer) findChild(61756);
	}
}
