/*
 * Container of type 4116 that keeps a 0xFF1 child ahead of a 0x7E6 child when children are added
 * through insertChild. getHeaderRecord returns the first child of type 4081 (0xFF1) cast to
 * OfficeArtShape.
 */
package com.aspose.slides.internal.records;

public class DrawingContainer extends EscherContainer {
	public DrawingContainer() {
		getHeader().setType(4116);
	}

	private final static int[] typeTable = new int[] { 0xFF1, Integer.MAX_VALUE, 0x7E6, Integer.MAX_VALUE };

	@Override
	protected int[] getTypeTable() {
		return typeTable;
	}

	public final OfficeArtShape getHeaderRecord() {
		return (OfficeArtShape) findChild(4081);
	}
}
