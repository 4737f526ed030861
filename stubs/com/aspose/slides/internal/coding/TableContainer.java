package com.aspose.slides.internal.coding;

/** Stand-in for the library's image/codec helper TableContainer (not in the tree): written from its callers under com/aspose. */
public class TableContainer
{
    public Object getTableHolder() { throw new UnsupportedOperationException("TableContainer.getTableHolder is not available here"); }
    public byte[] toBytes() { throw new UnsupportedOperationException("TableContainer.toBytes is not available here"); }
    public void addTable(int arg0, Object arg1) { throw new UnsupportedOperationException("TableContainer.addTable is not available here"); }
    public void addEncodedTable(Integer arg0, Object arg1) { throw new UnsupportedOperationException("TableContainer.addEncodedTable is not available here"); }
    public void addEncodedTable(Integer arg0, byte[] arg1) { throw new UnsupportedOperationException("TableContainer.addEncodedTable is not available here"); }
}
