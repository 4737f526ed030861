package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's ChartCategoryCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. It keeps the categories in order, with the format code,
 *  formula and use-cells flag; reading level entries back from the worksheet is not done here. */
public class ChartCategoryCollection implements IChartCategoryCollection {
    private final java.util.ArrayList<ChartCategory> items = new java.util.ArrayList<ChartCategory>();
    private String formatCode;
    private String formula;
    private boolean useCells;
    public void add(Double p0) {
        addCategory(p0);
    }
    public void add(IChartDataCell p0) {
        addCategory(p0);
    }
    public void add(String p0) {
        addCategory(p0);
    }
    public ChartCategory addCategory(Object p0) {
        ChartCategory category = new ChartCategory();
        if (p0 instanceof IChartDataCell)
            category.setAsCell((IChartDataCell) p0);
        else if (p0 instanceof Number)
            category.setValue(((Number) p0).doubleValue());
        else if (p0 != null)
            category.setValue(p0.toString());
        items.add(category);
        return category;
    }
    public void clear() {
        items.clear();
    }
    public String getDirection() {
        throw new UnsupportedOperationException("ChartCategoryCollection.getDirection is not available here");
    }
    public List<KeyValuePair<Integer,String>> getEntries(int p0) {
        throw new UnsupportedOperationException("ChartCategoryCollection.getEntries is not available here");
    }
    public String getFormatCode() {
        return this.formatCode;
    }
    public ChartCategoryCollection getFormatCodeHolder() {
        return this;
    }
    public NumberFormat getFormatInfo() {
        throw new UnsupportedOperationException("ChartCategoryCollection.getFormatInfo is not available here");
    }
    public String getFormula() {
        return this.formula;
    }
    public int getGroupingLevelCount() {
        int count = 0;
        for (ChartCategory category : items)
            count = Math.max(count, category.getLevelCount());
        return count;
    }
    public List getLevelItems(int p0) {
        throw new UnsupportedOperationException("ChartCategoryCollection.getLevelItems is not available here");
    }
    public List<KeyValuePair<Integer, String>> getLevelValues(int p0) {
        throw new UnsupportedOperationException("ChartCategoryCollection.getLevelValues is not available here");
    }
    /** The number format the categories' cache is written with: this collection's format code. */
    public ChartCategoryCollection getNumberFormat() {
        return this;
    }
    /** The worksheet range the categories come from: the formula. */
    public String getRangeReference() {
        return this.formula;
    }
    /** The sheet part of the formula (before '!', without quotes); null when the formula names none. */
    public String getSheetName() {
        if (this.formula == null)
            return null;
        int bang = this.formula.lastIndexOf('!');
        if (bang < 0)
            return null;
        String sheet = this.formula.substring(0, bang);
        if (sheet.startsWith("="))
            sheet = sheet.substring(1);
        if (sheet.length() >= 2 && sheet.startsWith("'") && sheet.endsWith("'"))
            sheet = sheet.substring(1, sheet.length() - 1).replace("''", "'");
        return sheet;
    }
    public boolean getUseCells() {
        return this.useCells;
    }
    public ChartCategory get_Item(int p0) {
        return items.get(p0);
    }
    public boolean hasNoLevels() {
        return getGroupingLevelCount() == 0;
    }
    public boolean isNumeric() {
        throw new UnsupportedOperationException("ChartCategoryCollection.isNumeric is not available here");
    }
    public com.aspose.slides.Collections.Generic.IGenericEnumerator<IChartCategory> iterator() {
        List<IChartCategory> list = new List<IChartCategory>();
        for (ChartCategory category : items) {
            list.addItem(category);
        }
        return list.iterator();
    }
    public void removeAt(int p0) {
        items.remove(p0);
    }
    public void setFormatCode(String p0) {
        this.formatCode = p0;
    }
    public void setFormula(String p0) {
        this.formula = p0;
    }
    public void setUseCells(boolean p0) {
        this.useCells = p0;
    }
    public int size() {
        return items.size();
    }
    public void copyTo(com.aspose.slides.ms.System.SystemArray p0, int p1) {
        throw new UnsupportedOperationException("ChartCategoryCollection.copyTo is not available here");
    }
    public Object getSyncRoot() {
        return this;
    }
    public boolean isSynchronized() {
        return false;
    }
}
