/*
 * Converts A1-style text into numbers and reference objects. Columns are 1-based and counted in
 * base 26 (A=1, Z=26, AA=27). A "$" marks a part as absolute. Each part without a "$" has the
 * given column or row offset subtracted from it. The reference parsers return null when the text
 * does not match, while parseCell and parseCellRange throw CellInvalidReferenceException and
 * return their numbers through one-element arrays.
 */
package com.aspose.slides;

import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.ms.System.StringExtension;
import com.aspose.slides.ms.System.ValueConverter;

class CellReferenceParser2 {
    public static CellReference2 parseCellReference(String cell, int columnOffset, int rowOffset) {
        // The pattern allows surrounding whitespace, an optional "$" before the letters and
        // another before the digits. For example, "B5" with column offset 1 and row offset 2 gives
        // column 2-1=1 and row 5-2=3, while "$B$5" keeps 2 and 5.
        Match m = new Regex("^\\s*(\\$?)([a-zA-Z]+)(\\$?)(\\d+)\\s*$").match(cell);
        if (!m.isSuccess()) {
            return null;
        }

        boolean columnAbsolute = "$".equals(m.getGroups().get(1).getValue());
        int column = columnToIndex(m.getGroups().get(2).getValue());
        if (!columnAbsolute) {
            column -= columnOffset;
        }

        boolean rowAbsolute = "$".equals(m.getGroups().get(3).getValue());
        // The digit group is parsed as an int, so a row number too large for int throws
        // NumberFormatException.
        int row = Integer.parseInt(m.getGroups().get(4).getValue());
        if (!rowAbsolute) {
            row -= rowOffset;
        }

        return new CellPosition(new CellReference(row, rowAbsolute), new CellColumnReference(column, columnAbsolute));
    }

    /**
     * Builds letters from the right. For 28: offset (27)%26=1 gives 'B' and index becomes
     * (28-1)/26=1; then offset 0 gives 'A' and index becomes 0, so the result is "AB". Zero or a
     * negative index gives the empty string.
     */
    public static String indexToColumn(int index) {
        String retval = "";

        while (index > 0) {
            int offset = (index - 1) % 26;
            retval = StringExtension.prependChar((char) ('A' + offset), retval);
            index = (index - offset) / 26;
        }

        return retval;
    }

    /**
     * No "$" is accepted here. col[0] and row[0] receive the column and row exactly as written,
     * with no offset applied.
     */
    public static void parseCell(String cell, int[] col, int[] row) {
        Match m = new Regex("^\\s*([a-zA-Z]+)(\\d+)\\s*$").match(cell);
        if (!m.isSuccess()) {
            throw new CellInvalidReferenceException("An invalid cell address is detected.", cell);
        }

        col[0] = columnToIndex(m.getGroups().get(1).getValue());
        row[0] = Integer.parseInt(m.getGroups().get(2).getValue());
    }

    /**
     * Fills all four out arrays from a range such as "A1:C3", which gives 1, 1, 3 and 3. The range
     * must not contain "$".
     */
    public static void parseCellRange(String range, int[] col, int[] row, int[] endCol, int[] endRow) {
        Match m = new Regex("^\\s*([a-zA-Z]+)(\\d+):([a-zA-Z]+)(\\d+)\\s*$").match(range);
        if (!m.isSuccess()) {
            throw new CellInvalidReferenceException("An invalid cell range address is detected.", range);
        }

        col[0] = columnToIndex(m.getGroups().get(1).getValue());
        row[0] = Integer.parseInt(m.getGroups().get(2).getValue());
        endCol[0] = columnToIndex(m.getGroups().get(3).getValue());
        endRow[0] = Integer.parseInt(m.getGroups().get(4).getValue());
    }

    /**
     * Letters are upper-cased first, so case does not matter. "ab" gives 0*26+1=1 and then
     * 1*26+2=28. An empty string gives 0.
     */
    public static int columnToIndex(String column) {
        column = StringExtension.toUpperInvariant(column);
        int retval = 0;

        for (int i = 0; i < column.length(); ++i) {
            retval *= 26;
            retval += column.charAt(i) - 65 + 1;
        }

        return retval;
    }

    public static CellReference2 parseColumnRange(String col, int offset) {
        Match m = new Regex("^\\s*(\\$?)([a-zA-Z]+):(\\$?)([a-zA-Z]+)\\s*$").match(col);
        if (!m.isSuccess()) {
            return null;
        }

        boolean startAbsolute = "$".equals(m.getGroups().get(1).getValue());
        int startColumn = columnToIndex(m.getGroups().get(2).getValue());
        boolean endAbsolute = "$".equals(m.getGroups().get(3).getValue());
        int endColumn = columnToIndex(m.getGroups().get(4).getValue());
        boolean isAbsolute = startAbsolute && endAbsolute;
        // The result is a single column only when both ends name the same column and are both
        // absolute or both relative. For example, "B:B" with offset 1 gives relative column 1,
        // "$B:$B" gives absolute 2, and "$B:B" gives a pair of absolute 2 and relative 1.
        if (startColumn == endColumn && (isAbsolute || !(startAbsolute || endAbsolute))) {
            return new CellColumnReference(isAbsolute ? startColumn : startColumn - offset, isAbsolute);
        } else {
            if (!startAbsolute) {
                startColumn -= offset;
            }
            if (!endAbsolute) {
                endColumn -= offset;
            }
            return new CellRangePair(new CellColumnReference(startColumn, startAbsolute),
                    new CellColumnReference(endColumn, endAbsolute));
        }
    }

    /**
     * Works like parseColumnRange, but for runs of digits. For example, "3:3" with offset 1 gives
     * a single relative row 2, and "3:5" gives a pair of 2 and 4.
     */
    public static CellReference2 parseRowRange(String row, int offset) {
        Match m = new Regex("^\\s*(\\$?)(\\d+):(\\$?)(\\d+)\\s*$").match(row);
        if (!m.isSuccess()) {
            return null;
        }

        boolean startAbsolute = "$".equals(m.getGroups().get(1).getValue());
        int startRow = Integer.parseInt(m.getGroups().get(2).getValue());
        boolean endAbsolute = "$".equals(m.getGroups().get(3).getValue());
        int endRow = Integer.parseInt(m.getGroups().get(4).getValue());
        boolean isAbsolute = startAbsolute && endAbsolute;
        if (startRow == endRow && (isAbsolute || !(startAbsolute || endAbsolute))) {
            return new CellReference(isAbsolute ? startRow : startRow - offset, isAbsolute);
        } else {
            if (!startAbsolute) {
                startRow -= offset;
            }

            if (!endAbsolute) {
                endRow -= offset;
            }

            return new CellRangePair(new CellReference(startRow, startAbsolute),
                    new CellReference(endRow, endAbsolute));
        }
    }
}
