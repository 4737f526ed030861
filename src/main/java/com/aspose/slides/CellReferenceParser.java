/*
 * Turns R1C1-style reference text into row, column or row-and-column reference objects, and
 * returns null when the text does not match or an absolute index is below 1. Each public method
 * runs its own anchored regex. A part counts as absolute only when its plain-digit group captured
 * text; otherwise the bracketed offset is read as relative. parseRowColumn combines both parts
 * into a CellPosition, while parseRow and parseColumn return a single CellReference or
 * CellColumnReference.
 */
package com.aspose.slides;

import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.ms.System.Int32;
import com.aspose.slides.ms.System.Strings;

class CellReferenceParser {
	
	
	/// Matches references of the form R1C1, R[-1]C[-1], R[-1]C2, R7C[1]
	public static CellReference2 parseRowColumn(String cellReference) {
		// Group 2 holds absolute row digits and group 3 a bracketed row offset, and groups 5 and 6
		// do the same for the column. Both suffixes are optional, so a bare "RC" matches with
		// every digit group empty and yields offsets of 0. Spaces are allowed before, between and
		// after the parts.
		Match m = new Regex("^\\s*R((\\d+)|\\[(-?\\d*)\\])?\\s*C((\\d+)|\\[(-?\\d*)\\])?\\s*$").match(cellReference);
		if (!m.getSuccess())
			return null;

		boolean isAbsoluteRow = !Strings.equals(m.getGroups().get_Item(2).getValue(), Strings.EMPTY);
		String row = null;

		if ((isAbsoluteRow)) {
			// R1
			int val = Int32.parse(m.getGroups().get_Item(2).getValue());
			// Absolute indices are 1-based, so "R0C1" returns null instead of building a zero row.
			if (val < 1)
				return null;

			row = Integer.toString(val);
		} else {
			// Matches relative row references of the form R[-1].
			row = m.getGroups().get_Item(3).getValue();
			// Empty brackets, a lone minus or no suffix leave text that cannot be parsed as an
			// integer, so each counts as offset 0. For example, "R[-]C2" gives a relative row 0
			// and an absolute column 2.
			if ("".equals(row) || "-".equals(row))
				row = "0";
		}

		boolean isAbsoluteColumn = !Strings.equals(m.getGroups().get_Item(5).getValue(), Strings.EMPTY);
		String column = null;

		if ((isAbsoluteColumn)) {
			// R1C1
			int val = Int32.parse(m.getGroups().get_Item(5).getValue());
			if (val < 1)
				return null;
			column = Integer.toString(val);
		} else {
			// Matches relative column references of the form RC[-1].
			column = m.getGroups().get_Item(6).getValue();
			if ("".equals(column) || "-".equals(column))
				column = "0";
		}

		CellReference r = new CellReference(Int32.parse(row), isAbsoluteRow);
		CellColumnReference c = new CellColumnReference(Int32.parse(column), isAbsoluteColumn);
		return new CellPosition(r, c);
	}

	/// Matches references of the form C1, C[-1]
	public static CellReference2 parseColumn(String cellReference) {
		// This uses the same pattern as the column half of parseRowColumn, with group 2 for
		// absolute digits and group 3 for the bracketed offset.
		Match m = new Regex("^\\s*C((\\d+)|\\[(-?\\d*)\\])?\\s*$").match(cellReference);
		if (!m.getSuccess())
			return null;

		boolean isAbsoluteColumn = !Strings.equals(m.getGroups().get_Item(2).getValue(), Strings.EMPTY);
		String column = null;

		if ((isAbsoluteColumn)) {
			// C1
			int val = Int32.parse(m.getGroups().get_Item(2).getValue());
			if (val < 1)
				return null;

			column = Integer.toString(val);
		} else {
			// Matches relative column references of the form C[-1].
			column = m.getGroups().get_Item(3).getValue();
			if ("".equals(column) || "-".equals(column))
				column = "0";
		}

		CellColumnReference c = new CellColumnReference(Int32.parse(column), isAbsoluteColumn);
		return c;
	}

	/// Matches references of the form R1, R[-1]
	public static CellReference2 parseRow(String cellReference) {
		Match m = new Regex("^\\s*R((\\d+)|\\[(-?\\d*)\\])?\\s*$").match(cellReference);
		if (!m.getSuccess())
			return null;

		boolean isAbsoluteRow = !Strings.equals(m.getGroups().get_Item(2).getValue(), Strings.EMPTY);
		String row = null;

		if ((isAbsoluteRow)) {
			// R1
			int val = Int32.parse(m.getGroups().get_Item(2).getValue());
			if (val < 1)
				return null;

			row = Integer.toString(val);
		} else {
			// Matches relative row references of the form R[-1].
			row = m.getGroups().get_Item(3).getValue();
			if ("".equals(row) || "-".equals(row))
				row = "0";
		}

		CellReference r = new CellReference(Int32.parse(row), isAbsoluteRow);
		return r;
	}
}
