package com.aspose.slides.internal.font6;

/** Stand-in for the library's ExecutionState (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ExecutionState {
    public int getM11() {
        throw new UnsupportedOperationException("ExecutionState.getM11 is not available here");
    }

    public int getM12() {
        throw new UnsupportedOperationException("ExecutionState.getM12 is not available here");
    }

    public int getM21() {
        throw new UnsupportedOperationException("ExecutionState.getM21 is not available here");
    }

    public int getM22() {
        throw new UnsupportedOperationException("ExecutionState.getM22 is not available here");
    }

    public Object getX() {
        return x;
    }

    public Object getY() {
        return y;
    }

    public Object getScaleX() {
        return scaleX;
    }

    public Object getScaleY() {
        return scaleY;
    }

    public Object getOffsetX() {
        return offsetX;
    }

    public Object getOffsetY() {
        return offsetY;
    }

    public com.aspose.slides.internal.odf.ExtensibleElementData apply(com.aspose.slides.internal.font6.ExecutionState arg0) {
        throw new UnsupportedOperationException("ExecutionState.apply is not available here");
    }

    public int getScale() {
        throw new UnsupportedOperationException("ExecutionState.getScale is not available here");
    }

    public ExecutionState() {
    }

    private Object x;

    public void setX(Object arg0) {
        x = arg0;
    }

    private Object y;

    public void setY(Object arg0) {
        y = arg0;
    }

    private Object scaleX;

    public void setScaleX(Object arg0) {
        scaleX = arg0;
    }

    private Object scaleY;

    public void setScaleY(Object arg0) {
        scaleY = arg0;
    }

    private Object offsetX;

    public void setOffsetX(Object arg0) {
        offsetX = arg0;
    }

    private Object offsetY;

    public void setOffsetY(Object arg0) {
        offsetY = arg0;
    }

    public void transform(Object arg0, Object arg1, double[] arg2, double[] arg3) {
        throw new UnsupportedOperationException("ExecutionState.transform is not available here");
    }

    public ExecutionState(double[] arg0) {
    }

    public ExecutionState combine(ExecutionState other) {
        throw new UnsupportedOperationException("ExecutionState.combine is not available here");
    }
}
