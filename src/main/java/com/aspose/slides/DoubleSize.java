/*
 * Holds a mutable width and height as doubles with value-type copy behaviour. copy, Clone, clone
 * and CloneTo all create or fill a separate instance through copyTo, so a kept copy does not
 * change when the setters are later called on the source. equals compares both fields exactly, and
 * hashCode is built to agree with it.
 */
package com.aspose.slides;

class DoubleSize extends com.aspose.slides.internal.runtime.ValueType {
    private double height;
    private double width;

    /**
     * The first argument is the width and the second the height, so new DoubleSize(3, 4) has width
     * 3 and height 4.
     */
    public DoubleSize(double x, double y) {
        height = y;
        width = x;
    }

    public final double getHeight() {
        return this.height;
    }

    public final double getWidth() {
        return this.width;
    }

    public static DoubleSize add(DoubleSize first, DoubleSize second) {
        return new DoubleSize(first.width + second.width, first.height + second.height);
    }

    public final void setWidth(double value) {
        this.width = value;
    }

    public static DoubleSize fromSizeF(com.aspose.slides.internal.color.SizeF size) {
        return new DoubleSize(size.getWidth(), size.getHeight());
    }

    private boolean isEqualSize(DoubleSize obj) {
        // Exact comparison: NaN in either field makes two distinct instances unequal, while 0.0
        // and -0.0 count as equal.
        return obj.height == this.height && obj.width == this.width;
    }

    public final void setHeight(double value) {
        this.height = value;
    }

    public void copyTo(DoubleSize target) {
        target.height = this.height;
        target.width = this.width;
    }

    public DoubleSize() {
        this.height = 0;
        this.width = 0;
    }

    @Override
    public Object Clone() { return this.copy(); }

    @Override
    public void CloneTo(Object target) { this.copyTo((DoubleSize)target); }

    @Override
    public Object clone() { return this.copy(); }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) { return false; }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) { return true; }
        if (!(obj instanceof DoubleSize)) { return false; }
        return isEqualSize((DoubleSize)obj);
    }

    /**
     * Adding 0.0 turns -0.0 into 0.0, so sizes that equals treats as equal also get the same hash.
     */
    @Override
    public int hashCode() { return java.util.Objects.hash(height + 0.0, width + 0.0); }

    public DoubleSize copy() {
        DoubleSize doubleSize = new DoubleSize();
        this.copyTo(doubleSize);
        return doubleSize;
    }

    @Override
    public String toString() {
        // Prints each value with one decimal place, e.g. width 3 and height 4 give "Width = 3.0
        // Height = 4.0".
        return com.aspose.slides.ms.System.StringHelper.format("Width = {0:0.0} Height = {1:0.0}", this.width, this.height);
    }
}
