/*
 * Converts between byte values and the seven cell-type codes listed in cellTypeTable through one
 * shared NameIndex: parse looks up a code, and format looks up a byte.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class CellTypeConverter {
	private static final NameIndex cellTypeTable = new NameIndex(0, new String[] { "b", "n", "e", "s", "str", "inlineStr", "d" });

	public static byte parseCellType(String qname) {
		// The byte is the table's index for the name, narrowed by the cast.
		return (byte) cellTypeTable.indexOf(qname);
	}

	public static String formatCellType(byte value) {
		return cellTypeTable.nameAt(value);
	}
}
