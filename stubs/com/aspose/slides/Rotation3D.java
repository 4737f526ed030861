package com.aspose.slides;

/** Stand-in for the library's 3-D rotation of a chart (c:view3D): written from its callers in com.aspose.slides
 *  (ChartRenderContext, ChartXmlMapper); plain data only. */
public class Rotation3D {
    private byte rotationX;
    private int rotationY;
    private byte perspective = 30;
    private boolean rightAngleAxes;
    private int depthPercents = 100;
    private int heightPercents = 100;
    public byte getRotationX() { return rotationX; }
    public int getRotationY() { return rotationY; }
}
