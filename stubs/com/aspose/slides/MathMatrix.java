/*
 * Every method in this stub throws UnsupportedOperationException. The library's matrix reads and
 * sets its cells, counts, gaps and alignment.
 */
package com.aspose.slides;

/** Stand-in for the library's MathMatrix class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathMatrix {
    /**
     * The row and column counts are ignored here, and getRowCount and getColumnCount throw. The
     * library sizes the matrix from them.
     */
    public MathMatrix(int p0, int p1) {
    }
    public int getBaseJustification() {
        throw new UnsupportedOperationException("MathMatrix.getBaseJustification is not available here");
    }
    public int getColumnAlignment(int p0) {
        throw new UnsupportedOperationException("MathMatrix.getColumnAlignment is not available here");
    }
    public int getColumnCount() {
        throw new UnsupportedOperationException("MathMatrix.getColumnCount is not available here");
    }
    public long getColumnGap() {
        throw new UnsupportedOperationException("MathMatrix.getColumnGap is not available here");
    }
    public byte getColumnGapRule() {
        throw new UnsupportedOperationException("MathMatrix.getColumnGapRule is not available here");
    }
    public FormatCache getControlFormat() {
        throw new UnsupportedOperationException("MathMatrix.getControlFormat is not available here");
    }
    public boolean getHidePlaceholders() {
        throw new UnsupportedOperationException("MathMatrix.getHidePlaceholders is not available here");
    }
    public long getMinColumnWidth() {
        throw new UnsupportedOperationException("MathMatrix.getMinColumnWidth is not available here");
    }
    public int getRowCount() {
        throw new UnsupportedOperationException("MathMatrix.getRowCount is not available here");
    }
    public long getRowGap() {
        throw new UnsupportedOperationException("MathMatrix.getRowGap is not available here");
    }
    public byte getRowGapRule() {
        throw new UnsupportedOperationException("MathMatrix.getRowGapRule is not available here");
    }
    public IMathElement get_Item(int p0, int p1) {
        throw new UnsupportedOperationException("MathMatrix.get_Item is not available here");
    }
    public void setBaseJustification(int p0) {
        throw new UnsupportedOperationException("MathMatrix.setBaseJustification is not available here");
    }
    public void setColumnAlignment(int p0, int p1) {
        throw new UnsupportedOperationException("MathMatrix.setColumnAlignment is not available here");
    }
    public void setColumnGap(long p0) {
        throw new UnsupportedOperationException("MathMatrix.setColumnGap is not available here");
    }
    public void setColumnGapRule(int p0) {
        throw new UnsupportedOperationException("MathMatrix.setColumnGapRule is not available here");
    }
    /**
     * This takes Object, while the library's setHidePlaceholders takes a boolean.
     */
    public void setHidePlaceholders(Object p0) {
        throw new UnsupportedOperationException("MathMatrix.setHidePlaceholders is not available here");
    }
    public void setMinColumnWidth(long p0) {
        throw new UnsupportedOperationException("MathMatrix.setMinColumnWidth is not available here");
    }
    public void setRowGap(long p0) {
        throw new UnsupportedOperationException("MathMatrix.setRowGap is not available here");
    }
    public void setRowGapRule(int p0) {
        throw new UnsupportedOperationException("MathMatrix.setRowGapRule is not available here");
    }
    public void set_Item(int p0, int p1, IMathElement p2) {
        throw new UnsupportedOperationException("MathMatrix.set_Item is not available here");
    }
}
