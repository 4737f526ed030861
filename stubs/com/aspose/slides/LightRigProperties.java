package com.aspose.slides;

/** Stand-in for the library's LightRigProperties class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the data of a light rig (LightRig keeps it in its data holder and reads the shared defaults when it holds none):
 *  direction, light type, rotation (null when none is set) and the enabled flag. */
public class LightRigProperties {
    /** The shared defaults: read only. */
    public static final LightRigProperties defaultProperties = new LightRigProperties();
    private int direction;
    private int lightType;
    private float[] rotation;
    private boolean enabled;
    private ParentObject parent;

    public LightRigProperties() {
    }
    public LightRigProperties(ParentObject parent) {
        this.parent = parent;
    }
    public void applyEffectiveData(ILightRigEffectiveData p0) {
        this.direction = p0.getDirection();
        this.lightType = p0.getLightType();
        float[] r = p0.getRotation();
        this.rotation = r == null ? null : r.clone();
    }
    public void assignFrom(ILightRig p0) {
        this.direction = p0.getDirection();
        this.lightType = p0.getLightType();
        if (p0 instanceof LightRig) {
            float[] r = ((LightRig) p0).getRotation();
            this.rotation = r == null ? null : r.clone();
            this.enabled = ((LightRig) p0).isEnabled();
        }
    }
    public int getDirection() {
        return this.direction;
    }
    /** The rotation in effect: the set one, else none (0, 0, 0). */
    public float[] getEffectiveRotation() {
        return this.rotation == null ? new float[] {0f, 0f, 0f} : this.rotation.clone();
    }
    public int getLightType() {
        return this.lightType;
    }
    public float[] getRotation() {
        return this.rotation == null ? null : this.rotation.clone();
    }
    public boolean isEnabled() {
        return this.enabled;
    }
    public void setDirection(int p0) {
        this.direction = p0;
    }
    public void setEnabled(boolean p0) {
        this.enabled = p0;
    }
    public void setLightType(int p0) {
        this.lightType = p0;
    }
    public void setRotation(float p0, float p1, float p2) {
        this.rotation = new float[] {p0, p1, p2};
    }
}
