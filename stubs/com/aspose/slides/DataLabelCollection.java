package com.aspose.slides;

/** Stand-in for the library's DataLabelCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DataLabelCollection implements IDataLabelCollection {
    /** Applies a series' data-labels element read from its extension list (ChartCacheHelper.loadDataLabels). */
    public void applyDataLabels(com.aspose.slides.internal.odf.XmlElementBase labels) {
        throw new UnsupportedOperationException("DataLabelCollection.applyDataLabels is not available here");
    }
    public int getCount() {
        throw new UnsupportedOperationException("DataLabelCollection.getCount is not available here");
    }
    public DataLabel get_Item(int p0) {
        throw new UnsupportedOperationException("DataLabelCollection.get_Item is not available here");
    }
    public IDataLabelFormat getDefaultDataLabelFormat() {
        throw new UnsupportedOperationException("DataLabelCollection.getDefaultDataLabelFormat is not available here");
    }
    public int indexOf(DataLabel p0) {
        throw new UnsupportedOperationException("DataLabelCollection.indexOf is not available here");
    }
    public boolean isVisible() {
        throw new UnsupportedOperationException("DataLabelCollection.isVisible is not available here");
    }
    public AxisFormat getLabelsFormat() {
        throw new UnsupportedOperationException("DataLabelCollection.getLabelsFormat is not available here");
    }
    public IFormat getLeaderLines() {
        throw new UnsupportedOperationException("DataLabelCollection.getLeaderLines is not available here");
    }
    public String getValueCellsReference() {
        throw new UnsupportedOperationException("DataLabelCollection.getValueCellsReference is not available here");
    }
}
