package com.aspose.slides;

/** Stand-in for the library's WhenElementData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class WhenElementData {
    public Object getArg() {
        throw new UnsupportedOperationException("WhenElementData.getArg is not available here");
    }
    public Axis getAxis() {
        throw new UnsupportedOperationException("WhenElementData.getAxis is not available here");
    }
    public Object getCnt() {
        throw new UnsupportedOperationException("WhenElementData.getCnt is not available here");
    }
    public Object getFunction() {
        throw new UnsupportedOperationException("WhenElementData.getFunction is not available here");
    }
    public Object getHideLastTrans() {
        throw new UnsupportedOperationException("WhenElementData.getHideLastTrans is not available here");
    }
    public Object getOperator() {
        throw new UnsupportedOperationException("WhenElementData.getOperator is not available here");
    }
    public Object getPtType() {
        throw new UnsupportedOperationException("WhenElementData.getPtType is not available here");
    }
    public Object getSt() {
        throw new UnsupportedOperationException("WhenElementData.getSt is not available here");
    }
    public Object getStep() {
        throw new UnsupportedOperationException("WhenElementData.getStep is not available here");
    }
    public Object getValue() {
        throw new UnsupportedOperationException("WhenElementData.getValue is not available here");
    }
}
