package com.aspose.slides;

/** Stand-in for the library's LightRigProperties class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LightRigProperties {
    public static final int defaultProperties = 0;
    private int direction;
    private int lightType;
    public void applyEffectiveData(ILightRigEffectiveData p0) {
        throw new UnsupportedOperationException("LightRigProperties.applyEffectiveData is not available here");
    }
    public void assignFrom(ILightRig p0) {
        throw new UnsupportedOperationException("LightRigProperties.assignFrom is not available here");
    }
    public int getDirection() {
        return this.direction;
    }
    public float[] getEffectiveRotation() {
        throw new UnsupportedOperationException("LightRigProperties.getEffectiveRotation is not available here");
    }
    public int getLightType() {
        return this.lightType;
    }
    public float[] getRotation() {
        throw new UnsupportedOperationException("LightRigProperties.getRotation is not available here");
    }
    public boolean isEnabled() {
        throw new UnsupportedOperationException("LightRigProperties.isEnabled is not available here");
    }
    public void setDirection(int p0) {
        this.direction = p0;
    }
    public void setEnabled(boolean p0) {
        throw new UnsupportedOperationException("LightRigProperties.setEnabled is not available here");
    }
    public void setLightType(int p0) {
        this.lightType = p0;
    }
    public void setRotation(float p0, float p1, float p2) {
        throw new UnsupportedOperationException("LightRigProperties.setRotation is not available here");
    }
}
