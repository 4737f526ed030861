/*
 * Compares two 3-D formats by value and produces matching hashes so they can be used as keys.
 * isEqual checks the three sizes with equalDoubles and passes bevels, colors, camera and light rig
 * to their own comparer singletons. It also requires equal material values.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.DoubleUtils;

class ThreeDFormatEffectiveDataComparer extends EqualityComparerBase<IThreeDFormat, ThreeDFormatEffectiveDataComparer>
{
    @Override
    public boolean isEqual(IThreeDFormat x, IThreeDFormat y)
    {
        return ExceptionHandler.equalDoubles(x.getContourWidth(), y.getContourWidth()) && ExceptionHandler.equalDoubles(x.getExtrusionHeight(), y.getExtrusionHeight()) && ExceptionHandler.equalDoubles(x.getDepth(), y.getDepth()) && ShapeBevelEqualityComparer.INSTANCE.equals(x.getBevelTop(), y.getBevelTop()) && ShapeBevelEqualityComparer.INSTANCE.equals(x.getBevelBottom(), y.getBevelBottom()) && ColorComparer.INSTANCE.equals(x.getContourColor(), y.getContourColor()) && ColorComparer.INSTANCE.equals(x.getExtrusionColor(), y.getExtrusionColor()) && CameraEqualityComparer.INSTANCE.equals(x.getCamera(), y.getCamera()) && LightRigComparer.INSTANCE.equals(x.getLightRig(), y.getLightRig()) && x.getMaterial() == y.getMaterial();
    }

    /**
     * Starts from the contour width hash minus 324743029. Each later hash is folded in by
     * multiplying the running value by 486187739 in wrapping int arithmetic and adding the next
     * hash. Material is not part of the hash.
     */
    @Override
    public int computeHash(IThreeDFormat obj)
    {
        int val = DoubleUtils.hashDouble(obj.getContourWidth());
        int num1 = val - 324743029;
        return (((((((num1 * 486187739 + DoubleUtils.hashDouble(obj.getExtrusionHeight())) * 486187739 + DoubleUtils.hashDouble(obj.getDepth())) * 486187739 + ShapeBevelEqualityComparer.INSTANCE.getHashCode(obj.getBevelTop())) * 486187739 + ShapeBevelEqualityComparer.INSTANCE.getHashCode(obj.getBevelBottom())) * 486187739 + ColorComparer.INSTANCE.getHashCode(obj.getContourColor())) * 486187739 + ColorComparer.INSTANCE.getHashCode(obj.getExtrusionColor())) * 486187739 + CameraEqualityComparer.INSTANCE.getHashCode(obj.getCamera())) * 486187739 + LightRigComparer.INSTANCE.getHashCode(obj.getLightRig());
    }

    /**
     * Stateless, so a single shared instance serves all callers.
     */
    public static final ThreeDFormatEffectiveDataComparer INSTANCE = new ThreeDFormatEffectiveDataComparer();
}
