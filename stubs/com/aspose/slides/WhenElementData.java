package com.aspose.slides;

/** Stand-in for the library's WhenElementData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class WhenElementData {
    public String getArg() {
        throw new UnsupportedOperationException("WhenElementData.getArg is not available here");
    }
    public String getAxis() {
        throw new UnsupportedOperationException("WhenElementData.getAxis is not available here");
    }
    public com.aspose.slides.internal.odf.NamedValue[] getChildElements() {
        throw new UnsupportedOperationException("WhenElementData.getChildElements is not available here");
    }
    public String getCnt() {
        throw new UnsupportedOperationException("WhenElementData.getCnt is not available here");
    }
    public Object getFunction() {
        throw new UnsupportedOperationException("WhenElementData.getFunction is not available here");
    }
    public String getHideLastTrans() {
        throw new UnsupportedOperationException("WhenElementData.getHideLastTrans is not available here");
    }
    public Object getOperator() {
        throw new UnsupportedOperationException("WhenElementData.getOperator is not available here");
    }
    public String getPtType() {
        throw new UnsupportedOperationException("WhenElementData.getPtType is not available here");
    }
    public String getSt() {
        throw new UnsupportedOperationException("WhenElementData.getSt is not available here");
    }
    public String getStep() {
        throw new UnsupportedOperationException("WhenElementData.getStep is not available here");
    }
    public String getValue() {
        throw new UnsupportedOperationException("WhenElementData.getValue is not available here");
    }
}
