/*
 * Keeps the three float vectors of a 3D backdrop scene as effect state. loadScene copies them in
 * from a Backdrop3DScene, and equalsVectors compares them element by element. assignFrom shares
 * the source's arrays by reference, and flush clears all three to null. The two render hooks do
 * nothing.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

class Backdrop3DState extends AbstractEffect
{
    private float[] normalVector;

    public final float[] getNormalVector()
    {
        // Returns null when unset; otherwise it returns whatever deepClone yields for the wrapped
        // array.
        return normalVector != null ? TypeUtil.castAs(SystemArray.wrapVector(normalVector).deepClone(), float[].class) : null;
    }

    private float[] anchorPoint;

    public final float[] getAnchorPoint()
    {
        return anchorPoint != null ? TypeUtil.castAs(SystemArray.wrapVector(anchorPoint).deepClone(), float[].class) : null;
    }

    private float[] upVector;

    public final float[] getUpVector()
    {
        return upVector != null ? TypeUtil.castAs(SystemArray.wrapVector(upVector).deepClone(), float[].class) : null;
    }

    void loadScene(Backdrop3DScene scene3d)
    {
        // Calls the base version explicitly, because this class's own applyLocalData calls
        // loadScene and would recurse forever.
        super.applyLocalData(scene3d);

        // Array clone() gives this state its own copies, so a null vector from the scene throws
        // NullPointerException here.
        normalVector = (float[])scene3d.getNormalVector().clone();
        anchorPoint = (float[])scene3d.getAnchorPoint().clone();
        upVector = (float[])scene3d.getUpVector().clone();
    }

    @Override
    void mergeEffective(AbstractEffect source)
    {
        // A source that is not a Backdrop3DState throws ClassCastException.
        assignFrom((Backdrop3DState)source);
    }

    @Override
    void applyToSlide(IBaseSlide slide)
    {

    }

    /**
     * A null comparer is unequal. Otherwise all three vectors must match, and the checks stop at
     * the first mismatch.
     */
    boolean equalsVectors(Backdrop3DState comparer)
    {
        if (comparer == null)
        {
            return false;
        }

        return ExceptionHandler.floatArrayEquals(normalVector, comparer.normalVector)
               && ExceptionHandler.floatArrayEquals(anchorPoint, comparer.anchorPoint)
               && ExceptionHandler.floatArrayEquals(upVector, comparer.upVector);
    }


    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext aContext)
    {

    }

    void assignFrom(Backdrop3DState source)
    {
        // The arrays are shared rather than copied. That holds up only because this class replaces
        // its arrays and never writes into them.
        normalVector = source.normalVector;
        anchorPoint = source.anchorPoint;
        upVector = source.upVector;
    }


    @Override
    boolean matchesEffective(AbstractEffect comparer)
    {
        return equalsVectors((Backdrop3DState)comparer);

    }

    @Override
    void flush()
    {
        normalVector = null;
        upVector = null;
        anchorPoint = null;
    }

    @Override
    void applyLocalData(Object data)
    {
        loadScene((Backdrop3DScene)data);
    }
}
