package com.aspose.slides;

/** Stand-in for the library's ChartCategory class (not in the tree): written from its callers in com.aspose.slides;
 *  work that is not plain data says it is not available here. A category holds a plain value or a worksheet cell, and
 *  its grouping levels (CategoryLevels); the callers reach the levels and the value under several names. */
public class ChartCategory implements IChartCategory {
    private Object value;
    private IChartDataCell cell;
    private final CategoryLevels levels = new CategoryLevels();

    public ChartDataCell getAsCell() {
        return (ChartDataCell) this.cell;
    }
    public void setAsCell(IChartDataCell p0) {
        this.cell = p0;
    }
    public boolean getUseCell() {
        return this.cell != null;
    }
    /** The category's value: the cell's value when it uses a cell, else the plain value. */
    public Object getRawValue() {
        return this.cell != null ? this.cell.getValue() : this.value;
    }
    public Object getCachedValue() {
        return getRawValue();
    }
    public Object getCategoryValue() {
        return getRawValue();
    }
    public Object getLabel() {
        return getRawValue();
    }
    public String getValue() {
        Object v = getRawValue();
        return v == null ? null : v.toString();
    }
    public ChartCategory setValue(String p0) {
        this.value = p0;
        return this;
    }
    public ChartCategory setValue(double p0) {
        this.value = Double.valueOf(p0);
        return this;
    }
    public CategoryLevels getGroupingLevels() {
        return this.levels;
    }
    public CategoryLevels getGroupingLevelsCache() {
        return this.levels;
    }
    public CategoryLevels getLevels() {
        return this.levels;
    }
    public CategoryLevels getLevelsData() {
        return this.levels;
    }
    public CategoryLevels getLevelsManager() {
        return this.levels;
    }
    public CategoryLevels getLevelInfo() {
        return this.levels;
    }
    public Object getLevel(int p0) {
        return this.levels.getLevel(p0);
    }
    public Object getGroupingItem(int p0) {
        return this.levels.getLevel(p0);
    }
    public Object getLevelValue(int p0) {
        return this.levels.getLevel(p0);
    }
    public Object getValueAt(int p0) {
        return this.levels.getLevel(p0);
    }
    public IChartDataCell get_Item(int p0) {
        return this.levels.get_Item(p0);
    }
    public void setLevel(int p0, Object p1) {
        this.levels.setLevel(p0, p1);
    }
    public int getLevelCount() {
        return this.levels.getLevelCount();
    }
    public int getCount() {
        return this.levels.getLevelCount();
    }
    public int size() {
        return this.levels.getLevelCount();
    }
}
