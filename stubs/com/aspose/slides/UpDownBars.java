package com.aspose.slides;

/** Stand-in for the library's UpDownBars class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class UpDownBars {
    public Object getDownBarsElement() {
        throw new UnsupportedOperationException("UpDownBars.getDownBarsElement is not available here");
    }
    public Object getDownBarsValue() {
        throw new UnsupportedOperationException("UpDownBars.getDownBarsValue is not available here");
    }
    public ExtensionElement getExtensionElement() {
        throw new UnsupportedOperationException("UpDownBars.getExtensionElement is not available here");
    }
    public ExtensionList getExtensionList() {
        throw new UnsupportedOperationException("UpDownBars.getExtensionList is not available here");
    }
    public Object getGapWidthElement() {
        throw new UnsupportedOperationException("UpDownBars.getGapWidthElement is not available here");
    }
    public Object getGapWidthValue() {
        throw new UnsupportedOperationException("UpDownBars.getGapWidthValue is not available here");
    }
    public Object getUpBarsElement() {
        throw new UnsupportedOperationException("UpDownBars.getUpBarsElement is not available here");
    }
    public Object getUpBarsValue() {
        throw new UnsupportedOperationException("UpDownBars.getUpBarsValue is not available here");
    }
}
