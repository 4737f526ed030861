package com.aspose.slides;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Holds effective light-rig values, namely direction, light type and a three-value rotation,
 * starting from direction 1, light type 25 and zero rotation. loadFrom copies values from a
 * LightRig, while assign and mergeEffective copy from another instance; equalsData and
 * matchesEffective compare all three values. Applying it to a slide does nothing.
 */
class LightRigData extends AbstractEffect implements ILightRigEffectiveData {
    @Override
    void flush() {
        // Resets to the constructor's defaults; the rotation array is zeroed in place, so an
        // instance that shares it through assign sees the change too.
        direction.setValue(1);

        lightType.setValue(25);

        if (rotation != null) {
            rotation[0] = 0.0f;
            rotation[1] = 0.0f;
            rotation[2] = 0.0f;
        }
    }

    @Override
    void applyLocalData(Object tag) {
        loadFrom((LightRig) tag);
    }

    @Override
    public final int getDirection() {
        return direction.getValue();
    }

    @Override
    public final int getLightType() {
        return lightType.getValue();
    }

    @Override
    public final float[] getRotation() {
        // Passes the array through SystemArray's deepClone before returning it; a missing rotation
        // returns null.
        return (rotation != null) ? TypeUtil.castTo(SystemArray.wrapVector(rotation).deepClone(), float[].class) : null;
    }

    TrackedReference<Integer> direction = new TrackedReference<Integer>();
    TrackedReference<Integer> lightType = new TrackedReference<Integer>();
    float[] rotation;

    private void initDefaults() {
        direction = new TrackedReference<Integer>(-1);
        direction.setValue(1);

        lightType = new TrackedReference<Integer>(-1);
        lightType.setValue(25);

        rotation = new float[]{0, 0, 0};
    }

    @Override
    void applyToSlide(IBaseSlide slide) {
    }

    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext context) {

    }

    @Override
    void mergeEffective(AbstractEffect a) {
        this.assign((LightRigData) a);
    }

    void loadFrom(LightRig srcObj) {
        super.applyLocalData(srcObj);

        // If the source has direction and light type both -1 and no effective rotation, the
        // current values, the defaults after construction, are kept.
        if (srcObj.getDirection() != -1 || srcObj.getLightType() != -1 || (srcObj.getEffectiveRotation() != null)) {
            direction.setIfModified(srcObj, srcObj.getDirection());
            lightType.setIfModified(srcObj, srcObj.getLightType());
            rotation = srcObj.getRotation();
        }
    }

    /**
     * False for null; otherwise direction, light type and rotation must all match.
     */
    boolean equalsData(LightRigData data) {
        if (data == null)
            return false;

        return TrackedReference.areEqual(this.direction, data.direction)
                && TrackedReference.areEqual(this.lightType, data.lightType)
                && ExceptionHandler.arraysEqual(this.rotation, data.rotation);
    }


    void assign(LightRigData with) {
        Debug.assertTrue(with != null);

        this.direction.assignFrom(with.direction.copy());
        this.lightType.assignFrom(with.lightType.copy());
        // The rotation array is shared with the source instance rather than copied.
        this.rotation = with.rotation;
    }

    @Override
    boolean matchesEffective(AbstractEffect a) {
        return this.equalsData((LightRigData) a);
    }

    LightRigData() {
        initDefaults();
    }
}
