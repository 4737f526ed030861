/*
 * Wraps one mutable AffineMatrix, held in the final inner field, and offers a 2D affine matrix API
 * on top of it. The API builds matrices from six elements, rotation, scale, shear or a
 * rectangle-to-parallelogram mapping, and also composes, inverts and transforms points. Every
 * mutator edits that single AffineMatrix in place through getHandle, so anything sharing the
 * handle sees the change. Ordered composition goes through applyOrder and applyOrderStatic, where
 * order 0 prepends and order 1 appends the other matrix. Conversion to and from a native form is
 * handed to DrawingCodecRegistry.
 */
package com.aspose.slides.internal.brush;

public class Matrix2 implements com.aspose.slides.ms.System.IDisposable {
    public Matrix2() {
        // Each instance gets its own newly constructed AffineMatrix, so matrices built this way
        // never share a handle.
        this(new com.aspose.slides.internal.transform.AffineMatrix());
    }

    public Matrix2(float m11, float m12, float m21, float m22, float m31, float m32) {
        this(new com.aspose.slides.internal.transform.AffineMatrix(m11, m12, m21, m22, m31, m32));
    }

    /**
     * Builds the matrix mapping rect onto the parallelogram given by plgpts. The first row is the
     * vector from plgpts[0] to plgpts[1] divided by the width, the second row is the vector from
     * plgpts[0] to plgpts[2] divided by the height, and the offset is plgpts[0]. Example: width
     * 100, height 50 and points (0,0), (200,0), (0,100) give m11 = 2, m12 = 0, m21 = 0, m22 = 2.
     */
    public Matrix2(com.aspose.slides.internal.color.Rectangle rect, com.aspose.slides.internal.color.Point[] plgpts) {
        // A null array and any length other than exactly three are rejected before any element is
        // read.
        if (plgpts == null)
            throw new com.aspose.slides.exceptions.ArgumentNullException("Value of 'plgpts' cannot be null");
        if (plgpts.length != 3)
            throw new com.aspose.slides.exceptions.ArgumentException("Value of 'plgpts' is invalid");
        double dlgpl10 = plgpts[1].getX() - plgpts[0].getX();
        double dlgpl11 = plgpts[1].getY() - plgpts[0].getY();
        double dlgpl20 = plgpts[2].getX() - plgpts[0].getX();
        double dlgpl21 = plgpts[2].getY() - plgpts[0].getY();
        // The divisions are done in double, so a zero width or height gives infinite or NaN
        // elements rather than an exception.
        inner = new com.aspose.slides.internal.transform.AffineMatrix(
                dlgpl10 / rect.getWidth(), dlgpl11 / rect.getWidth(),
                dlgpl20 / rect.getHeight(), dlgpl21 / rect.getHeight(),
                plgpts[0].getX(), plgpts[0].getY());
        // Applies the negated rectangle origin through translate, so the mapping accounts for
        // where the rectangle sits instead of assuming it starts at zero.
        inner.translate(-rect.getX(), -rect.getY());
    }

    /** The same mapping for a float rectangle and float points (the form most callers use). */
    public Matrix2(com.aspose.slides.internal.color.RectangleF rect, com.aspose.slides.internal.color.PointF2[] plgpts) {
        if (plgpts == null)
            throw new com.aspose.slides.exceptions.ArgumentNullException("Value of 'plgpts' cannot be null");
        if (plgpts.length != 3)
            throw new com.aspose.slides.exceptions.ArgumentException("Value of 'plgpts' is invalid");
        // Width and height are read once as doubles, and the same zero-size rule holds: the
        // quotients become infinite or NaN.
        double w = rect.getWidth(), h = rect.getHeight();
        inner = new com.aspose.slides.internal.transform.AffineMatrix(
                (plgpts[1].getX() - plgpts[0].getX()) / w, (plgpts[1].getY() - plgpts[0].getY()) / w,
                (plgpts[2].getX() - plgpts[0].getX()) / h, (plgpts[2].getY() - plgpts[0].getY()) / h,
                plgpts[0].getX(), plgpts[0].getY());
        inner.translate(-rect.getX(), -rect.getY());
    }

    /**
     * Identity is a second name for this same instance, so a change made through either name is
     * seen through both.
     */
    public static final Matrix2 identity = new Matrix2();
    public static final Matrix2 Identity = identity;

    /**
     * Passes alpha to AffineMatrix.createRotation unconverted, unlike rotate(float), which
     * converts degrees to radians first.
     */
    public static Matrix2 createRotation(double alpha) {
        return new Matrix2(com.aspose.slides.internal.transform.AffineMatrix.createRotation(alpha));
    }

    public static Matrix2 createRotationFromFloat(float alpha)
    {
        return new Matrix2(com.aspose.slides.internal.transform.AffineMatrix.createRotation(alpha));
    }

    public double getDeterminant() {
        return getHandle().getDeterminant();
    }

    /**
     * Double.MIN_VALUE is the smallest positive double, so any determinant that is not exactly
     * zero counts as invertible, however tiny.
     */
    public boolean isInvertible() {
        return Math.abs(getHandle().getDeterminant()) > Double.MIN_VALUE;
    }

    /**
     * The double translation is narrowed to float and may lose precision.
     */
    public float getOffsetX() { return (float)(getHandle().getTranslateX()); }

    public float getOffsetY() { return (float)(getHandle().getTranslateY()); }

    public void translate(float offsetX, float offsetY) {
        getHandle().translate(offsetX, offsetY);
    }

    /**
     * Stores the given AffineMatrix as is, so the caller and this object share one handle and a
     * mutation through either is visible in both.
     */
    Matrix2(com.aspose.slides.internal.transform.AffineMatrix handle) {
        inner = handle;
    }

    public static Matrix2 fromDouble(double alpha) { return createRotation(alpha); }

    public static Matrix2 fromFloat(float alpha) { return createRotationFromFloat(alpha); }

    public static Matrix2 fromScale(float x, float y) { return createScale(x, y); }

    /**
     * The elements (1, 0, 0, 1, x, y) form a pure translation by (x, y).
     */
    public static Matrix2 fromOffset(float x, float y) { return new Matrix2(1, 0, 0, 1, x, y); }

    public static Matrix2 createScale(float x, float y) {
        return new Matrix2(com.aspose.slides.internal.transform.AffineMatrix.createScale(x, y));
    }

    public static Matrix2 createShear(float x, float y) {
        return new Matrix2(com.aspose.slides.internal.transform.AffineMatrix.createShear(x, y));
    }

    public void scale(float scaleX, float scaleY) {
        getHandle().scale(scaleX, scaleY);
    }

    public void shear(float shearX, float shearY)
    {
        // Uses order 0, the multiplyPrepend branch of applyOrderStatic.
        shear(shearX, shearY, 0);
    }

    public void rotate(float angle) {
        // The angle is taken in degrees and converted to radians before it reaches AffineMatrix.
        getHandle().rotate(java.lang.Math.toRadians(angle));
    }

    public void multiply(Matrix2 matrix) {
        // Uses order 0, so matrix is prepended.
        multiplyWithOrder(matrix, 0);
    }

    public void multiply(Matrix2 matrix, int order) {
        multiplyWithOrder(matrix, order);
    }

    public void scale(float scaleX, float scaleY, int order) {

        applyOrder(com.aspose.slides.internal.transform.AffineMatrix.createScale(scaleX, scaleY), order);
    }

    public void shear(float shearX, float shearY, int order)
    {
        applyOrder(com.aspose.slides.internal.transform.AffineMatrix.createShear(shearX, shearY), order);
    }

    /**
     * Transforms each point in place, one at a time, through a two-slot buffer, and narrows the
     * results back to float. A null array throws ArgumentNullException and an empty one throws
     * ArgumentException.
     */
    public void transformPoints(com.aspose.slides.internal.color.PointF2[] pts) {
        if (pts == null)
            throw new com.aspose.slides.exceptions.ArgumentNullException("Value of 'pts' cannot be null");
        if (pts.length < 1)
            throw new com.aspose.slides.exceptions.ArgumentException("Argument 'pts' is invalid");
        double[] vec = {0.0, 0.0};
        for (int i = 0; i < pts.length; i++) {
            vec[0] = pts[i].getX();
            vec[1] = pts[i].getY();
            // Source and destination are the same array at offset 0, so the result overwrites the
            // input coordinates in vec.
            getHandle().transformPoints(vec, 0, vec, 0, 1);
            pts[i].setX((float)(vec[0]));
            pts[i].setY((float)(vec[1]));
        }
    }

    public void rotate(float angle, int order)
    {
        applyOrder(com.aspose.slides.internal.transform.AffineMatrix.createRotation(java.lang.Math.toRadians(angle)), order);
    }

    public boolean isIdentity() {
        return com.aspose.slides.internal.geometry6.GeometryHelper.isIdentityMatrix(this);
    }

    public void rotate(float angle, com.aspose.slides.internal.color.Point point) {
        // Rotates about the given point rather than the origin, with the degree angle converted to
        // radians.
        getHandle().rotateAt(java.lang.Math.toRadians(angle), point.getX(), point.getY());
    }

    public void rotate(float angle, com.aspose.slides.internal.color.Point point, int order) {
        applyOrder(com.aspose.slides.internal.transform.AffineMatrix.createRotationAt(java.lang.Math.toRadians(angle), point.getX(), point.getY()), order);
    }

    public void scaleWithOrder(float scaleX, float scaleY, int order) { scale(scaleX, scaleY, order); }

    public void shearWithOrder(float shearX, float shearY, int order) { shear(shearX, shearY, order); }

    public void rotateWithOrder(float angle, int order) { rotate(angle, order); }

    public void translateWithOrder(float offsetX, float offsetY, int order) {
        // Translates like translate but with an order: (1, 0, 0, 1, offsetX, offsetY) is prepended
        // for 0 and appended for 1.
        applyOrder(new com.aspose.slides.internal.transform.AffineMatrix(1, 0, 0, 1, offsetX, offsetY), order);
    }

    /**
     * Defaults to order 0.
     */
    public void rotateAt(float angle, com.aspose.slides.internal.color.PointF2 point) { rotateAtWithOrder(angle, point, 0); }

    public void rotateAtWithOrder(float angle, com.aspose.slides.internal.color.PointF2 point, int order) {
        applyOrder(com.aspose.slides.internal.transform.AffineMatrix.createRotationAt(java.lang.Math.toRadians(angle), point.getX(), point.getY()), order);
    }

    public void multiplyWith(Matrix2 matrix, int order) { multiplyWithOrder(matrix, order); }

    public void appendTo(Matrix2 matrix) { append(matrix); }

    public Matrix2 cloneMatrix() { return copy(); }

    /** A copy (callers holding a record's matrix already in this form). */
    public Matrix2 toMatrix() { return copy(); }

    public Matrix2 getInverse() {
        // Works on a copy, so this matrix is left unchanged; if the matrix cannot be inverted,
        // invert throws ArgumentException.
        Matrix2 m = copy();
        m.invert();
        return m;
    }

    public void append(Matrix2 matrix)
    {
        // Calls setTransform on the argument's handle with this matrix's handle as input, so the
        // argument's handle is the one updated.
        matrix.getHandle().setTransform(getHandle());
    }

    public void multiplyWithOrder(Matrix2 matrix, int order)
    {
        // Null is rejected here, before applyOrder is reached.
        if (matrix == null)
            throw new com.aspose.slides.exceptions.ArgumentNullException("Value of 'matrix' cannot be null");
        applyOrder(matrix.getHandle(), order);
    }

    private void applyOrder(com.aspose.slides.internal.transform.AffineMatrix other, int order) {
        applyOrderStatic(this.getHandle(), other, order);
    }

    // Combines target with other; order must be 0 or 1.
    public static void applyOrderStatic(com.aspose.slides.internal.transform.AffineMatrix target, com.aspose.slides.internal.transform.AffineMatrix other, int order) {
        // Order 0 calls multiplyPrepend and order 1 calls multiplyAppend, each modifying target in
        // place. Any other order throws ArgumentException before target is touched.
        switch (order) {
            case 0:
                target.multiplyPrepend(other);
                break;
            case 1:
                target.multiplyAppend(other);
                break;
            default:
                throw new com.aspose.slides.exceptions.ArgumentException("Value of 'order' is invalid");
        }
    }

    /**
     * The four overloads differ only in float or double source and destination arrays; each passes
     * offsets and count unchanged to the matching AffineMatrix method.
     */
    public void transformVectors(double[] pts, int ptsOffset, double[] outPts, int outPtsOffset, int count)
    {
        getHandle().transformVectors(pts, ptsOffset, outPts, outPtsOffset, count);
    }

    public void transformVectors(double[] pts, int ptsOffset, float[] outPts, int outPtsOffset, int count)
    {
        getHandle().transformVectorsToFloats(pts, ptsOffset, outPts, outPtsOffset, count);
    }

    public void transformVectors(float[] pts, int ptsOffset, double[] outPts, int outPtsOffset, int count)
    {
        getHandle().transformFloatVectors(pts, ptsOffset, outPts, outPtsOffset, count);
    }

    public void transformVectors(float[] pts, int ptsOffset, float[] outPts, int outPtsOffset, int count)
    {
        getHandle().transformFloatVectorsToFloats(pts, ptsOffset, outPts, outPtsOffset, count);
    }

    /**
     * Differs from transformPoints only in calling transformVectors instead of transformPoints for
     * each point; the null and empty checks are the same.
     */
    public void transformPointsInPlace(com.aspose.slides.internal.color.PointF2[] pts) {
        if (pts == null)
            throw new com.aspose.slides.exceptions.ArgumentNullException("Value of 'pts' cannot be null");
        if (pts.length < 1)
            throw new com.aspose.slides.exceptions.ArgumentException("Argument 'pts' is invalid");
        double[] vec = {0.0, 0.0};
        for (int i = 0; i < pts.length; i++) {
            vec[0] = pts[i].getX();
            vec[1] = pts[i].getY();
            getHandle().transformVectors(vec, 0, vec, 0, 1);
            pts[i].setX((float)(vec[0]));
            pts[i].setY((float)(vec[1]));
        }
    }

    /**
     * Returns a new array in the order m11, m12, m21, m22, dx, dy, that is scaleX, shearY, shearX,
     * scaleY, translateX, translateY, each narrowed to float; equals compares matrices through
     * this array.
     */
    public float[] getElements() {
        return new float[] {
                (float)(getHandle().getScaleX()),
                (float)(getHandle().getShearY()),
                (float)(getHandle().getShearX()),
                (float)(getHandle().getScaleY()),
                (float)(getHandle().getTranslateX()),
                (float)(getHandle().getTranslateY())
        };
    }

    public double getScaleFactor()
    {
        return getHandle().getTranslateY();
    }

    public void invert() {
        try
        {
            // Replaces the contents of inner with its inverse, so every holder of this handle sees
            // the inverted values.
            this.inner.setTransform(this.inner.createInverse());
        }
        catch (com.aspose.slides.internal.inversion.InversionException ex)
        {
            // InversionException is rewrapped as ArgumentException, keeping the message and the
            // original exception as its cause.
            throw new com.aspose.slides.exceptions.ArgumentException(ex.getMessage(), ex);
        }
    }

    public void reset() {
        getHandle().setToIdentity();
    }

    public float getM11()
    {
        return (float) getHandle().getScaleX();
    }

    public float getM12()
    {
        return (float) getHandle().getShearY();
    }

    public com.aspose.slides.internal.transform.AffineMatrix getHandle() { return this.inner; }

    private final com.aspose.slides.internal.transform.AffineMatrix inner;

    public <T> T toObject() {
        // The cast to T is unchecked, so a wrong T surfaces as ClassCastException where the caller
        // uses the result.
        return (T)com.aspose.slides.ms.backend.System.Drawing.DrawingCodecRegistry.getInstance().toNative(this);
    }

    @Override
    public void dispose() {
    }

    public float getM21()
    {
        return (float) getHandle().getShearX();
    }

    @Override
    public boolean equals(Object obj)
    {
        Matrix2 matrix = com.aspose.slides.internal.util.TypeUtil.castAs(obj, Matrix2.class);

        // A null result from castAs makes equals return false.
        if (matrix == null)
        {
            return false;
        }

        // Compares the six elements with == after narrowing to float. Matrices whose doubles
        // differ only below float precision compare equal, while a NaN element makes them unequal.
        float[] el1 = matrix.getElements();
        float[] el2 = this.getElements();

        boolean result = true;
        for (int i = 0; i < el1.length; i++)
        {
            result = result && (el1[i] == el2[i]);
        }

        return result;
    }

    public float getM22()
    {
        return (float) getHandle().getScaleY();
    }

    @Override
    public int hashCode()
    {
        // Hashing is delegated to the AffineMatrix's own hashCode.
        return this.getHandle().hashCode();
    }

    public float getM31()
    {
        return (float) getHandle().getTranslateX();
    }

    public float getM32()
    {
        return (float) getHandle().getTranslateY();
    }

    public Matrix2 copy()
    {
        // Wraps a clone of the handle rather than the handle itself; this is what separates copy,
        // cloneMatrix, toMatrix and getInverse from the sharing constructor.
        return new Matrix2((com.aspose.slides.internal.transform.AffineMatrix)this.getHandle().clone());
    }

    public static <T> Matrix2 from(T matrix)
    {
        // A null argument returns null without reaching the registry.
        if (matrix == null)
        {
            return null;
        }
        return com.aspose.slides.ms.backend.System.Drawing.DrawingCodecRegistry.getInstance().toMatrix(matrix);
    }
}
