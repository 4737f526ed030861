package com.aspose.slides;

/** Stand-in for the library's ChartCategory class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartCategory implements IParagraph {
    public ChartDataCell getAsCell() {
        throw new UnsupportedOperationException("ChartCategory.getAsCell is not available here");
    }
    public Object getCachedValue() {
        throw new UnsupportedOperationException("ChartCategory.getCachedValue is not available here");
    }
    public Object getCategoryValue() {
        throw new UnsupportedOperationException("ChartCategory.getCategoryValue is not available here");
    }
    public int getCount() {
        throw new UnsupportedOperationException("ChartCategory.getCount is not available here");
    }
    public Object getGroupingItem(int p0) {
        throw new UnsupportedOperationException("ChartCategory.getGroupingItem is not available here");
    }
    public Object getGroupingLevels() {
        throw new UnsupportedOperationException("ChartCategory.getGroupingLevels is not available here");
    }
    public ChartCategory getGroupingLevelsCache() {
        throw new UnsupportedOperationException("ChartCategory.getGroupingLevelsCache is not available here");
    }
    public Object getLabel() {
        throw new UnsupportedOperationException("ChartCategory.getLabel is not available here");
    }
    public Object getLevel(int p0) {
        throw new UnsupportedOperationException("ChartCategory.getLevel is not available here");
    }
    public int getLevelCount() {
        throw new UnsupportedOperationException("ChartCategory.getLevelCount is not available here");
    }
    public ChartCategory getLevelInfo() {
        throw new UnsupportedOperationException("ChartCategory.getLevelInfo is not available here");
    }
    public Object getLevelValue(int p0) {
        throw new UnsupportedOperationException("ChartCategory.getLevelValue is not available here");
    }
    public ChartCategory getLevels() {
        throw new UnsupportedOperationException("ChartCategory.getLevels is not available here");
    }
    public ChartCategory getLevelsData() {
        throw new UnsupportedOperationException("ChartCategory.getLevelsData is not available here");
    }
    public Object getLevelsManager() {
        throw new UnsupportedOperationException("ChartCategory.getLevelsManager is not available here");
    }
    public ParagraphFormat getParagraphFormat() {
        throw new UnsupportedOperationException("ChartCategory.getParagraphFormat is not available here");
    }
    public PortionCollection getPortions() {
        throw new UnsupportedOperationException("ChartCategory.getPortions is not available here");
    }
    public Object getRawValue() {
        throw new UnsupportedOperationException("ChartCategory.getRawValue is not available here");
    }
    public boolean getUseCell() {
        throw new UnsupportedOperationException("ChartCategory.getUseCell is not available here");
    }
    public String getValue() {
        throw new UnsupportedOperationException("ChartCategory.getValue is not available here");
    }
    public Object getValueAt(int p0) {
        throw new UnsupportedOperationException("ChartCategory.getValueAt is not available here");
    }
    public Object get_Item(int p0) {
        throw new UnsupportedOperationException("ChartCategory.get_Item is not available here");
    }
    public void setAsCell(IChartDataCell p0) {
        throw new UnsupportedOperationException("ChartCategory.setAsCell is not available here");
    }
    public void setLevel(int p0, Object p1) {
        throw new UnsupportedOperationException("ChartCategory.setLevel is not available here");
    }
    public void setLevel(int p0, String p1) {
        throw new UnsupportedOperationException("ChartCategory.setLevel is not available here");
    }
    public ChartCategory setValue(String p0) {
        throw new UnsupportedOperationException("ChartCategory.setValue is not available here");
    }
    public ChartCategory setValue(double p0) {
        throw new UnsupportedOperationException("ChartCategory.setValue is not available here");
    }
    public int size() {
        throw new UnsupportedOperationException("ChartCategory.size is not available here");
    }
}
