/*
 * Only the position, scale and offset values work in this stub, as plain stored doubles; the
 * matrix getters, apply, combine, transform and getScale throw UnsupportedOperationException.
 */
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

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getScaleX() {
        return scaleX;
    }

    public double getScaleY() {
        return scaleY;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    public ExecutionState apply(com.aspose.slides.internal.font6.ExecutionState arg0) {
        throw new UnsupportedOperationException("ExecutionState.apply is not available here");
    }

    public int getScale() {
        throw new UnsupportedOperationException("ExecutionState.getScale is not available here");
    }

    public ExecutionState() {
    }

    private double x;

    public void setX(double arg0) {
        x = arg0;
    }

    private double y;

    public void setY(double arg0) {
        y = arg0;
    }

    private double scaleX;

    public void setScaleX(double arg0) {
        scaleX = arg0;
    }

    private double scaleY;

    public void setScaleY(double arg0) {
        scaleY = arg0;
    }

    private double offsetX;

    public void setOffsetX(double arg0) {
        offsetX = arg0;
    }

    private double offsetY;

    public void setOffsetY(double arg0) {
        offsetY = arg0;
    }

    public void transform(Object arg0, Object arg1, double[] arg2, double[] arg3) {
        throw new UnsupportedOperationException("ExecutionState.transform is not available here");
    }

    /**
     * This constructor ignores its array, so all six values stay 0.0 until their setters are
     * called.
     */
    public ExecutionState(double[] arg0) {
    }

    public ExecutionState combine(ExecutionState other) {
        throw new UnsupportedOperationException("ExecutionState.combine is not available here");
    }
}
