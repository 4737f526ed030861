package com.aspose.slides.internal.font6;

/** Stand-in for the library's ExecutionState2 (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ExecutionState2 {
    public Object stack;

    public int roundToGrid;

    public Object storage;

    public Object zp0;

    public Object projection;

    public double roundState;

    public Object dualProjection;

    public Object rp1;

    public int rp0;

    public int singleWidthValue;

    public Object zp1;

    public boolean autoFlip;

    public int minimumDistance;

    public Object rp2;

    public double controlValueCutIn;

    public Object freedomVector;

    public Object projectionVector;

    public Object dualVector;

    public Object zp2;

    public int singleWidthCutIn;

    public Object scanType;

    public Object scanControl;

    public int loopCounter;
}
