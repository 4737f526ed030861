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
    public void setRotationX(byte value) { rotationX = value; }
    public int getRotationY() { return rotationY; }
    public void setRotationY(int value) { rotationY = value; }
    public byte getPerspective() { return perspective; }
    public void setPerspective(byte value) { perspective = value; }
    public boolean getRightAngleAxes() { return rightAngleAxes; }
    public void setRightAngleAxes(boolean value) { rightAngleAxes = value; }
    public int getDepthPercents() { return depthPercents; }
    public void setDepthPercents(int value) { depthPercents = value; }
    public int getHeightPercents() { return heightPercents; }
    public void setHeightPercents(int value) { heightPercents = value; }
}
