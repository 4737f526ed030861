/*
 * Gives ShapeGeometry value equality and hashing through one shared, stateless instance.
 * getHashCode and areEqual read the same nine values in the same order: the four bounds, rotation,
 * both flips and the two derived center coordinates. Passing a null geometry to either method
 * throws NullPointerException, because the getters are called on it directly.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.ByteHelper;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;

class ShapeGeometryComparer extends EqualityComparerBase<ShapeGeometry, ShapeGeometryComparer> {
    /**
     * Keeps no state, so every caller can share this single instance.
     */
    public static final ShapeGeometryComparer INSTANCE = new ShapeGeometryComparer();

    @Override
    public int getHashCode(ShapeGeometry value) {
        // Seeds the hash from left's hash minus a constant. It then repeats "multiply by 486187739
        // and add the next field's hash" eight times. Java int arithmetic wraps on overflow, so
        // the result is always a defined int.
        return ((((((((DoubleUtils.getHashCode(value.getLeft()) - 324743029) * 486187739
                + DoubleUtils.getHashCode(value.getTop())) * 486187739
                + DoubleUtils.getHashCode(value.getWidth())) * 486187739
                + DoubleUtils.getHashCode(value.getHeight())) * 486187739
                + FloatHelper.getHashCode(value.getRotation())) * 486187739
                + ByteHelper.getHashCode(value.getFlipHorizontal())) * 486187739
                + ByteHelper.getHashCode(value.getFlipVertical())) * 486187739
                + DoubleUtils.getHashCode(value.getCenterX())) * 486187739
                + DoubleUtils.getHashCode(value.getCenterY());
    }

    /**
     * Checks if two objects are equal, using the
     * default comparison algorithm.
     *
     * @param x The first object.
     * @param y The second object.
     * @return <code>true</code> if two objects are equal; otherwise, <code>false</code>.
     */
    @Override
    public boolean areEqual(ShapeGeometry x, ShapeGeometry y) {
        // Stops at the first field that differs. The flips are compared as raw bytes, so an unset
        // flip (-1) never equals an explicit 0.
        return ExceptionHandler.equalsDouble(x.getLeft(), y.getLeft())
                && ExceptionHandler.equalsDouble(x.getTop(), y.getTop())
                && ExceptionHandler.equalsDouble(x.getWidth(), y.getWidth())
                && ExceptionHandler.equalsDouble(x.getHeight(), y.getHeight())
                && ExceptionHandler.equalsFloat(x.getRotation(), y.getRotation())
                && x.getFlipHorizontal() == y.getFlipHorizontal()
                && x.getFlipVertical() == y.getFlipVertical()
                && ExceptionHandler.equalsDouble(x.getCenterX(), y.getCenterX())
                && ExceptionHandler.equalsDouble(x.getCenterY(), y.getCenterY());
    }
}
