package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's ChartCategoryCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartCategoryCollection implements IChartCategoryCollection {
    private String formula;
    private boolean useCells;
    public void add(Double p0) {
        throw new UnsupportedOperationException("ChartCategoryCollection.add is not available here");
    }
    public void add(IChartDataCell p0) {
        throw new UnsupportedOperationException("ChartCategoryCollection.add is not available here");
    }
    public void add(String p0) {
        throw new UnsupportedOperationException("ChartCategoryCollection.add is not available here");
    }
    public ChartCategory addCategory(Object p0) {
        throw new UnsupportedOperationException("ChartCategoryCollection.addCategory is not available here");
    }
    public void clear() {
        throw new UnsupportedOperationException("ChartCategoryCollection.clear is not available here");
    }
    public String getDirection() {
        throw new UnsupportedOperationException("ChartCategoryCollection.getDirection is not available here");
    }
    public List<KeyValuePair<Integer,String>> getEntries(int p0) {
        throw new UnsupportedOperationException("ChartCategoryCollection.getEntries is not available here");
    }
    public Object getFormatCodeHolder() {
        throw new UnsupportedOperationException("ChartCategoryCollection.getFormatCodeHolder is not available here");
    }
    public Object getFormatInfo() {
        throw new UnsupportedOperationException("ChartCategoryCollection.getFormatInfo is not available here");
    }
    public String getFormula() {
        return this.formula;
    }
    public int getGroupingLevelCount() {
        throw new UnsupportedOperationException("ChartCategoryCollection.getGroupingLevelCount is not available here");
    }
    public List getLevelItems(int p0) {
        throw new UnsupportedOperationException("ChartCategoryCollection.getLevelItems is not available here");
    }
    public List<KeyValuePair<Integer, String>> getLevelValues(int p0) {
        throw new UnsupportedOperationException("ChartCategoryCollection.getLevelValues is not available here");
    }
    public NumberFormat getNumberFormat() {
        throw new UnsupportedOperationException("ChartCategoryCollection.getNumberFormat is not available here");
    }
    public String getRangeReference() {
        throw new UnsupportedOperationException("ChartCategoryCollection.getRangeReference is not available here");
    }
    public String getSheetName() {
        throw new UnsupportedOperationException("ChartCategoryCollection.getSheetName is not available here");
    }
    public boolean getUseCells() {
        return this.useCells;
    }
    public ChartCategory get_Item(int p0) {
        throw new UnsupportedOperationException("ChartCategoryCollection.get_Item is not available here");
    }
    public boolean hasNoLevels() {
        throw new UnsupportedOperationException("ChartCategoryCollection.hasNoLevels is not available here");
    }
    public boolean isNumeric() {
        throw new UnsupportedOperationException("ChartCategoryCollection.isNumeric is not available here");
    }
    public Object iterator() {
        throw new UnsupportedOperationException("ChartCategoryCollection.iterator is not available here");
    }
    public void removeAt(int p0) {
        throw new UnsupportedOperationException("ChartCategoryCollection.removeAt is not available here");
    }
    public void setFormula(String p0) {
        this.formula = p0;
    }
    public void setUseCells(boolean p0) {
        this.useCells = p0;
    }
    public int size() {
        throw new UnsupportedOperationException("ChartCategoryCollection.size is not available here");
    }
}
