package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ blend base (count and blend positions, 32-bit floats), not in the tree: written from its callers under com/aspose. */
public abstract class FloatBase extends MetafileRecord {
    private int count;
    private float[] positions = new float[0];

    public int getCount() { return count; }
    public void setCount(int value) { count = value; }
    public float[] getPositions() { return positions; }

    protected final boolean isEqualToBase(FloatBase other) {
        return count == other.count && java.util.Arrays.equals(positions, other.positions);
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && isEqualToBase((FloatBase) obj);
    }

    @Override
    public int hashCode() {
        return count * 397 ^ java.util.Arrays.hashCode(positions);
    }

    /** The count and one position per entry. */
    @Override
    public int getSize() {
        return 4 + count * 4;
    }

    @Override
    public String toString() {
        return "Count: " + count + ", Positions: " + java.util.Arrays.toString(positions);
    }
}
