/*
 * Every Table member except the constructor throws UnsupportedOperationException in this stub, so
 * code that reads rows, columns, cells or banding flags fails here; in Aspose.Slides the Table
 * returns them.
 */
package com.aspose.slides;

/** Stand-in for the library's Table class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Table extends GraphicalObject {
    Table(ParentObject parent) {
        super(parent);
    }
    public java.util.List<Column> getColumns() {
        throw new UnsupportedOperationException("Table.getColumns is not available here");
    }
    public Object getEffectiveFormats() {
        throw new UnsupportedOperationException("Table.getEffectiveFormats is not available here");
    }
    public boolean getFirstCol() {
        throw new UnsupportedOperationException("Table.getFirstCol is not available here");
    }
    public boolean getFirstRow() {
        throw new UnsupportedOperationException("Table.getFirstRow is not available here");
    }
    public boolean getHorizontalBanding() {
        throw new UnsupportedOperationException("Table.getHorizontalBanding is not available here");
    }
    public boolean getLastCol() {
        throw new UnsupportedOperationException("Table.getLastCol is not available here");
    }
    public boolean getLastRow() {
        throw new UnsupportedOperationException("Table.getLastRow is not available here");
    }
    public RowCollection getRows() {
        throw new UnsupportedOperationException("Table.getRows is not available here");
    }
    public TableFormat getSource() {
        throw new UnsupportedOperationException("Table.getSource is not available here");
    }
    /** The table's style (row, column and table effective data read its parts). */
    public DiagramShape getStyleData() {
        throw new UnsupportedOperationException("Table.getStyleData is not available here");
    }
    public Object getStyleIdentifier() {
        throw new UnsupportedOperationException("Table.getStyleIdentifier is not available here");
    }
    public TableFormat getTableFormat() {
        throw new UnsupportedOperationException("Table.getTableFormat is not available here");
    }
    public Object getVersionHolder() {
        throw new UnsupportedOperationException("Table.getVersionHolder is not available here");
    }
    public boolean getVerticalBanding() {
        throw new UnsupportedOperationException("Table.getVerticalBanding is not available here");
    }
    public ICell get_Item(int p0, int p1) {
        throw new UnsupportedOperationException("Table.get_Item is not available here");
    }
    /**
     * mergeCells returns void and throws here, whereas in Aspose.Slides it merges the cells and
     * returns the merged cell.
     */
    public void mergeCells(ICell p0, ICell p1, boolean p2) {
        throw new UnsupportedOperationException("Table.mergeCells is not available here");
    }
    public void onCellsChanged() {
        throw new UnsupportedOperationException("Table.onCellsChanged is not available here");
    }
    public void setStylePreset(int p0) {
        throw new UnsupportedOperationException("Table.setStylePreset is not available here");
    }
    public void updateLayout(boolean p0) {
        throw new UnsupportedOperationException("Table.updateLayout is not available here");
    }
}
