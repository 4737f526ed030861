package com.aspose.slides.internal.emf2;

/**
 * The image values a metafile header gives its metafile (read by layout6.LayoutInfo): first and last index, flags and
 * depth, as MetricsBase reports them. Plain values, zero until set.
 */
public class MetafileHeaderInfo {
    private int firstIndex;
    private int lastIndex;
    private int flags;
    private int depth;

    public final int getFirstIndex() { return firstIndex; }
    public final int getLastIndex() { return lastIndex; }
    public final int getFlags() { return flags; }
    public final void setFlags(int value) { flags = value; }
    public final int getDepth() { return depth; }
    public final void setDepth(int value) { depth = value; }
}
