/*
 * Stores the three vectors of a 3D backdrop scene (anchor point, normal and up) and hands them out
 * as new three-element float arrays. Every setter and copyFrom adds one to a version counter, so
 * callers can compare getVersion values to see whether the scene changed. The normal and up
 * vectors are normalized when set, but the anchor point is stored as given. The presentation
 * parent is resolved lazily from the immediate parent through ComponentResolver and then cached.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.Vector3;

class Backdrop3DSceneImpl implements IBackdrop3DScene, VersionedComponent {
    private Vector3 normalVector;
    private Vector3 anchorPoint;
    private Vector3 upVector;
    private ParentObject parent;

    /**
     * Mutation counter, starting at 0. Each setter call and each copyFrom adds exactly one,
     * whether or not the values differ.
     */
    private long version;

    @Override
    public final long getVersion() {
        return version;
    }

    private IPresentationComponent parentComponent;

    /**
     * Used only for the shared instance below, which has no parent, so getParent_Immediate returns
     * null for it.
     */
    private Backdrop3DSceneImpl() {

        normalVector = new Vector3(0.0F, 0.0F, 0.0F);
        anchorPoint = new Vector3(0.0F, 0.0F, 0.0F);
        upVector = new Vector3(0.0F, 0.0F, 0.0F);
    }

    static final Backdrop3DSceneImpl instance = new Backdrop3DSceneImpl();

    private void incrementVersion() {
        version += (1);
    }

    Backdrop3DSceneImpl(ParentObject parent) {
        this.parent = parent;
        normalVector = new Vector3(0.0F, 0.0F, 0.0F);
        anchorPoint = new Vector3(0.0F, 0.0F, 0.0F);
        upVector = new Vector3(0.0F, 0.0F, 0.0F);
    }

    /**
     * All three vectors are rebuilt from the source's getter arrays, but the version goes up only
     * once for the whole copy.
     */
    final void copyFrom(IBackdrop3DScene value) {
        anchorPoint = new Vector3(value.getAnchorPoint()[0], value.getAnchorPoint()[1],
                value.getAnchorPoint()[2]);
        normalVector = new Vector3(value.getNormalVector()[0], value.getNormalVector()[1],
                value.getNormalVector()[2]);
        upVector = new Vector3(value.getUpVector()[0], value.getUpVector()[1],
                value.getUpVector()[2]);
        incrementVersion();
    }

    @Override
    public final float[] getAnchorPoint() {
        // A new array is built on each call, so writing into the result does not alter the stored
        // point.
        return new float[]{anchorPoint.coordX, anchorPoint.coordY, anchorPoint.coordZ};
    }

    @Override
    public final float[] getNormalVector() {
        return new float[]{normalVector.coordX, normalVector.coordY, normalVector.coordZ};
    }

    @Override
    public final IPresentationComponent getParent_IPresentationComponent() {
        // The resolved component is cached. If resolution leaves the slot null, the next call
        // tries again.
        if (parentComponent == null) {
            IPresentationComponent[] tmpParent = new IPresentationComponent[]{parentComponent};
            ComponentResolver.resolveParent(IPresentationComponent.class, parent, tmpParent);
            parentComponent = tmpParent[0];
        }
        return parentComponent;
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return parent;
    }

    @Override
    public final float[] getUpVector() {
        return new float[]{upVector.coordX, upVector.coordY, upVector.coordZ};
    }

    @Override
    public final void setAnchorPoint(float[] value) {
        // Reads only indexes 0 to 2, so value needs at least three elements and any extra ones are
        // ignored. Unlike the normal and up vectors, the point is not normalized.
        anchorPoint = new Vector3(value[0], value[1], value[2]);
        incrementVersion();
    }

    @Override
    public final void setNormalVector(float[] value) {
        normalVector = new Vector3(value[0], value[1], value[2]);

        // Normalized in place after construction, so the stored normal is the scaled form of the
        // input and not the raw values.
        normalVector.normalize();
        incrementVersion();
    }

    @Override
    public final void setUpVector(float[] value) {
        upVector = new Vector3(value[0], value[1], value[2]);

        upVector.normalize();
        incrementVersion();
    }
}
