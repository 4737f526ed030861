package com.aspose.slides;

import java.util.ArrayList;

/** Stand-in for the library's grouping levels of a chart category (not in the tree): written from its callers in
 *  com.aspose.slides. It keeps one value per level (a plain value or a worksheet cell), indexed from 0. */
public class CategoryLevels {
    private final ArrayList<Object> levels = new ArrayList<Object>();

    public Object getLevel(int level) {
        return level >= 0 && level < levels.size() ? levels.get(level) : null;
    }
    public Object getLevelValue(int level) {
        return getLevel(level);
    }
    public Object getGroupingItem(int level) {
        return getLevel(level);
    }
    public void setLevel(int level, Object value) {
        while (levels.size() <= level)
            levels.add(null);
        levels.set(level, value);
    }
    public void setCell(int level, Object value) {
        setLevel(level, value);
    }
    public void setGroupingItem(int level, Object value) {
        setLevel(level, value);
    }
    /** The level's worksheet cell; null when the level holds a plain value or nothing. */
    public IChartDataCell get_Item(int level) {
        Object value = getLevel(level);
        return value instanceof IChartDataCell ? (IChartDataCell) value : null;
    }
    public int getLevelCount() {
        return levels.size();
    }
    public int getCount() {
        return levels.size();
    }
    public int size() {
        return levels.size();
    }
    public void clear() {
        levels.clear();
    }
}
