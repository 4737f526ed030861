package com.aspose.slides;

/** Stand-in for the library's CameraEqualityComparer class (not in the tree): written from its caller
 *  (ThreeDFormatEffectiveDataComparer) after the tree's LightRigComparer; compares and hashes a camera by its type,
 *  field of view and rotation. */
class CameraEqualityComparer extends EqualityComparerBase<Camera, CameraEqualityComparer> {
    public static final CameraEqualityComparer INSTANCE = new CameraEqualityComparer();

    @Override
    protected int computeHash(Camera obj) {
        return (obj.getCameraType() * 486187739 + Float.floatToIntBits(obj.getFieldOfViewAngle())) * 486187739
                + java.util.Arrays.hashCode(obj.getRotation());
    }

    @Override
    protected boolean isEqual(Camera a, Camera b) {
        return a.getCameraType() == b.getCameraType()
                && a.getFieldOfViewAngle() == b.getFieldOfViewAngle()
                && java.util.Arrays.equals(a.getRotation(), b.getRotation());
    }
}
