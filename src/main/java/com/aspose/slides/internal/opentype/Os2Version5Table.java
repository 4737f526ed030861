package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;

/**
 * OS/2 layout with the two code-page range fields, which Os2Table's own layout now holds as well.
 */
public class Os2Version5Table extends Os2Table {
    public Os2Version5Table(long checkSum, long offset, long length) {
        super(checkSum, offset, length);
        initCodePageFields();
    }

    public Os2Version5Table(Dictionary<String, Object> dictionary) {
        super(dictionary);
        initCodePageFields();
    }

    /**
     * Runs after the base constructor, so dPts already exists and already holds both uint32 fields (code 5) after
     * usWinDescent; they are set, not added again.
     */
    protected void initCodePageFields() {
        this.dPts.set_Item("ulCodePageRange1", 5);
        this.dPts.set_Item("ulCodePageRange2", 5);
    }
}
