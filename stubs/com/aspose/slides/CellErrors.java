package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's CellErrors class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the names of the spreadsheet error values, which a cell keeps apart from plain text. */
public class CellErrors {
    private static final List<String> NAMES = new List<String>();
    static {
        for (String name : new String[] { "#NULL!", "#DIV/0!", "#VALUE!", "#REF!", "#NAME?", "#NUM!", "#N/A" })
            NAMES.addItem(name);
    }
    public static List<String> getNames() {
        return NAMES;
    }
}
