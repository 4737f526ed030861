package com.aspose.slides;

/** Stand-in for the library's TextMasterStyle class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextMasterStyle {
    public Object getHeader() {
        throw new UnsupportedOperationException("TextMasterStyle.getHeader is not available here");
    }
    public ChartCategory getLevels() {
        throw new UnsupportedOperationException("TextMasterStyle.getLevels is not available here");
    }
}
