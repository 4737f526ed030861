/*
 * A mutable pair of int coordinates with value semantics: equality and hash use x and y, copy,
 * Clone and clone return a new Point, and copyTo and CloneTo overwrite another Point's fields.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;

public class Point extends ValueType {
    private int x;
    private int y;

    public Point(int x, int y) {
        super();
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    private boolean isEqualTo(Point other) {
        return other.y == this.y && other.x == this.x;
    }

    public void copyTo(Point other) {
        other.x = this.x;
        other.y = this.y;
    }

    /**
     * Both fields keep Java's default of 0, giving (0,0).
     */
    public Point() {
        super();
    }

    @Override
    public Point Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object obj) {
        copyTo((Point) obj);
    }


    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public boolean equals(Object obj) {
        // The assert fires only with assertions enabled; otherwise a null argument reaches the
        // next check and yields false.
        assert obj != null;

        if (TypeHelper.referenceEquals(null, obj))
            return false;

        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof Point))
            return false;
        return isEqualTo((Point) obj);
    }

    public Point copy() {
        Point result = new Point();
        copyTo(result);
        return result;
    }

    @Override
    public int hashCode() {
        // Combines x then y; e.g. (3,4) gives 31 * 3 + 4 = 97, and equal points give equal hashes.
        int hc = 0;
        hc = (31 * hc) + this.x;
        hc = (31 * hc) + this.y;
        return hc;
    }
}
