package com.aspose.slides.internal.color2;

/** Stand-in for the ICC profile reader's XYZ value (illuminant, white point, colorant; not in the tree), written from its callers. */
public class Illuminant {
    public float x;
    public float y;
    public float z;

    public void copyTo(Illuminant target) {
        target.x = x;
        target.y = y;
        target.z = z;
    }

    /** True when the two values differ by more than the s15Fixed16 step in any component. */
    public static boolean isDifferent(Illuminant a, Illuminant b) {
        final float eps = 1f / 65536f;
        return Math.abs(a.x - b.x) > eps || Math.abs(a.y - b.y) > eps || Math.abs(a.z - b.z) > eps;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Illuminant)) {
            return false;
        }
        Illuminant o = (Illuminant) obj;
        return x == o.x && y == o.y && z == o.z;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(x) * 31 * 31 + Float.floatToIntBits(y) * 31 + Float.floatToIntBits(z);
    }

    @Override
    public String toString() {
        return "X=" + x + " Y=" + y + " Z=" + z;
    }
}
