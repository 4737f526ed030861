package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;

/**
 * OS/2 layout extended with the two code-page range fields.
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
     * Runs after the base constructor, so dPts already exists and both uint32 fields (code 5) come
     * after usWinDescent.
     */
    protected void initCodePageFields() {
        this.dPts.addItem("ulCodePageRange1", 5);
        this.dPts.addItem("ulCodePageRange2", 5);
    }
}
