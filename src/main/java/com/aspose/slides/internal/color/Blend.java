/*
 * Keeps a private transform matrix that subclasses change through scale, shear, rotate, translate
 * and multiply calls, each passed to the matrix with an order flag. The variants without an order
 * pass 0, which the code's own comments call prepend. The matrix never leaves by reference:
 * setMatrix stores a copy, getMatrix returns a copy, and copy() gives each clone its own. Disposal
 * sets no state here: dispose only calls the empty release hook, and the disposed flag changes
 * only through markDisposed.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.IDisposable;

public abstract class Blend implements IDisposable, ExtraAttribute, Cloneable {
    private Matrix2 matrix = new Matrix2();
    /**
     * Set only by markDisposed and read only through isDisposed; dispose() does not touch it.
     */
    protected boolean disposed = false;

    protected void scale(float sx, float sy) {
        // order 0: prepend
        scaleWithOrder(sx, sy, 0);
    }

    protected void markDisposed() {
        disposed = true;
    }

    protected void scaleWithOrder(float sx, float sy, int order) {
        matrix.scaleWithOrder(sx, sy, order);
    }

    protected void shear(float sx, float sy) {
        // order 0: prepend
        shearWithOrder(sx, sy, 0);
    }

    protected void shearWithOrder(float sx, float sy, int order) {
        matrix.shearWithOrder(sx, sy, order);
    }

    /**
     * Rejects a null or non-invertible argument before anything changes, then calls the argument's
     * appendTo with this blend's matrix, so the argument is the receiver and this blend's matrix
     * is the operand.
     */
    public void appendTo(Matrix2 mtx) {
        if (mtx == null) {
            throw new ArgumentNullException("Value cannot be null");
        }
        if (!mtx.isInvertible()) {
            throw new ArgumentException("Value is not valid");
        }
        mtx.appendTo(matrix);
    }

    protected void multiply(Matrix2 matrix) {
        // order 0: prepend
        multiplyWithOrder(matrix, 0);
    }

    protected void multiplyWithOrder(Matrix2 matrix, int order) {
        if (matrix == null) {
            throw new ArgumentNullException("Value of 'matrix' cannot be null");
        }
        // Both checks run before the held matrix is touched, so a rejected argument leaves the
        // transform unchanged.
        if (!matrix.isInvertible()) {
            throw new ArgumentException("Value of 'matrix' is invalid");
        }
        // any non-zero order is passed on as 1
        int normalizedOrder = order == 0 ? 0 : 1;
        this.matrix.multiplyWithOrder(matrix, normalizedOrder);
    }

    protected void translateWithOrder(float dx, float dy, int order) {
        matrix.translateWithOrder(dx, dy, order);
    }

    /** Replaces the matrix with a copy of the given one (the brushes' Transform setter). */
    protected void setMatrix(Matrix2 value) {
        if (value == null) {
            throw new ArgumentNullException("Value cannot be null");
        }
        // Storing a copy means later changes to the caller's matrix do not reach this blend.
        this.matrix = value.copy();
    }

    protected void rotateWithOrder(float angle, int order) {
        matrix.rotateWithOrder(angle, order);
    }

    /**
     * Empty hook that dispose() calls with true; subclasses override it to free their own
     * resources.
     */
    protected void release(boolean disposing) {
    }

    protected boolean isDisposed() {
        return disposed;
    }

    @Override
    public abstract Object deepClone();

    @Override
    public void dispose() {
        release(true);
    }

    protected Blend copy() {
        Blend result = (Blend) cloneObject();
        // clone() copies fields shallowly, so without this the clone and the original would share
        // one matrix and each transform call would change both.
        result.matrix = this.matrix.copy();
        return result;
    }

    protected Object cloneObject() {
        try {
            return this.clone();
        } catch (CloneNotSupportedException e) {
            // The checked CloneNotSupportedException is rethrown unchecked, so callers of copy()
            // need no handler.
            throw new IllegalStateException(e);
        }
    }

    public Matrix2 getMatrix() {
        // Returns a copy, so transforming the result leaves this blend unchanged.
        return this.matrix.copy();
    }
}
