/*
 * Holds a mutable pair of ints and converts it to an integer or float point, with major as x and
 * minor as y. Equality needs the same runtime type and both values equal.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.ms.System.TypeHelper;

public class IntPair extends ImageRecord {
    public IntPair(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    private int major;
    private int minor;

    public final int getMajor() {
        return major;
    }

    public final int getMinor() {
        return minor;
    }

    public final void setMajor(int value) {
        major = value;
    }

    public final void setMinor(int value) {
        minor = value;
    }

    protected final boolean fieldsEqual(IntPair other) {
        return major == other.major && minor == other.minor;
    }

    /**
     * Leaves both values at 0.
     */
    public IntPair() {
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.fieldsEqual((IntPair) obj);
        }
    }

    public final PointI toPoint() {
        return new PointI(this.major, this.minor);
    }

    @Override
    public int hashCode() {
        // The hash is major*397 XOR minor, so order matters: (1, 2) gives 397^2 = 399, while (2,
        // 1) gives 794^1 = 795.
        int hashCode = major * 397;
        hashCode ^= minor;
        return hashCode;
    }

    public final PointF2 toPointF() {
        // Ints widen to float, so values beyond 2^24 in magnitude may lose precision.
        return new PointF2(major, minor);
    }
}
