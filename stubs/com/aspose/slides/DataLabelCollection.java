package com.aspose.slides;

/** Stand-in for the library's DataLabelCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DataLabelCollection {
    public AxisFormat getLabelsFormat() {
        throw new UnsupportedOperationException("DataLabelCollection.getLabelsFormat is not available here");
    }
    public Object getLeaderLines() {
        throw new UnsupportedOperationException("DataLabelCollection.getLeaderLines is not available here");
    }
    public String getValueCellsReference() {
        throw new UnsupportedOperationException("DataLabelCollection.getValueCellsReference is not available here");
    }
}
