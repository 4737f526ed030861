package com.aspose.slides;

/** Stand-in for the library's CategoryLevels class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CategoryLevels {
    public int getCount() {
        throw new UnsupportedOperationException("CategoryLevels.getCount is not available here");
    }
    public Object getGroupingItem(int p0) {
        throw new UnsupportedOperationException("CategoryLevels.getGroupingItem is not available here");
    }
    public Object getLevelValue(int p0) {
        throw new UnsupportedOperationException("CategoryLevels.getLevelValue is not available here");
    }
}
