package com.aspose.slides;

/** Stand-in for the library's Camera class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Camera {
    private int cameraType;
    public int getCameraType() {
        return this.cameraType;
    }
    public float getFieldOfViewAngle() {
        throw new UnsupportedOperationException("Camera.getFieldOfViewAngle is not available here");
    }
    public float[] getRotation() {
        throw new UnsupportedOperationException("Camera.getRotation is not available here");
    }
    public void setCameraType(int p0) {
        this.cameraType = p0;
    }
    public void setRotation(float p0, float p1, float p2) {
        throw new UnsupportedOperationException("Camera.setRotation is not available here");
    }
}
