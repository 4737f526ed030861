package com.aspose.slides;

/** Stand-in for the library's CellValue class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CellValue {
    public CellValue(String p0, int p1) {
    }
    public CellValue(double p0, int p1) {
    }
    public CellValue(boolean p0, int p1) {
    }
    public CellValue(Boolean p0, int p1) {
    }
    public CellValue(Double p0, int p1) {
    }
    public CellValue convert(EvalContext p0) {
        throw new UnsupportedOperationException("CellValue.convert is not available here");
    }
    public void copyTo(CellValue p0) {
        throw new UnsupportedOperationException("CellValue.copyTo is not available here");
    }
    public CellValue evaluate(EvalContext p0) {
        throw new UnsupportedOperationException("CellValue.evaluate is not available here");
    }
    public CellValue evaluateLogical(EvalContext p0) {
        throw new UnsupportedOperationException("CellValue.evaluateLogical is not available here");
    }
    public CellValue evaluateScalar(EvalContext p0) {
        throw new UnsupportedOperationException("CellValue.evaluateScalar is not available here");
    }
    public CellValue evaluateText(EvalContext p0) {
        throw new UnsupportedOperationException("CellValue.evaluateText is not available here");
    }
    public Object flatten(EvalContext p0) {
        throw new UnsupportedOperationException("CellValue.flatten is not available here");
    }
    public CellValue getCellValue() {
        throw new UnsupportedOperationException("CellValue.getCellValue is not available here");
    }
    public CellValue getNode() {
        throw new UnsupportedOperationException("CellValue.getNode is not available here");
    }
    public Object getRawValue() {
        throw new UnsupportedOperationException("CellValue.getRawValue is not available here");
    }
    public Object getResult() {
        throw new UnsupportedOperationException("CellValue.getResult is not available here");
    }
    public Byte getType() {
        throw new UnsupportedOperationException("CellValue.getType is not available here");
    }
    public String getValue() {
        throw new UnsupportedOperationException("CellValue.getValue is not available here");
    }
    public CellValue resolve() {
        throw new UnsupportedOperationException("CellValue.resolve is not available here");
    }
    public CellValue resolveIn(Object p0) {
        throw new UnsupportedOperationException("CellValue.resolveIn is not available here");
    }
    public CellValue toScalar() {
        throw new UnsupportedOperationException("CellValue.toScalar is not available here");
    }
    public static Object toTypeCode(Object p0) {
        throw new UnsupportedOperationException("CellValue.toTypeCode is not available here");
    }
}
