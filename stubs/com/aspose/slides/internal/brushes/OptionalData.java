/*
 * Holds the pen's optional values with plain getters and setters and sizes them in calculateSize:
 * flags 0x2 and 0x20 with no blocks held give 8 bytes, while the dash, compound and cap blocks
 * count whenever non-null, whatever the flags say.
 */
package com.aspose.slides.internal.brushes;

/** Stand-in for the EMF+ pen's optional data (not in the tree), written from its callers (PenData, PenObject.toRecord): holds the values that the pen data flags name. */
public class OptionalData {
    private TransformMatrix transform;
    private int startCap;
    private int endCap;
    private int lineJoin;
    private float miterLimit;
    private int lineStyle;
    private int dashedLineCap;
    private float dashOffset;
    private DashedLineData dashedLine;
    private int alignment;
    private CompoundLineData compoundLine;
    private CustomEndCap customStartCap;
    private CustomEndCap customEndCap;

    /** Bytes of the optional data for the given pen data flags: 4 per value whose flag is set, 24 for the transform, plus the held blocks. */
    public int calculateSize(long flags) {
        int size = (flags & 0x1L) > 0 && transform != null ? transform.getSize() : 0;
        for (long flag : new long[] {0x2L, 0x4L, 0x8L, 0x10L, 0x20L, 0x40L, 0x80L, 0x200L}) {
            size += (flags & flag) > 0 ? 4 : 0;
        }
        size += dashedLine != null ? dashedLine.getSize() : 0;
        size += compoundLine != null ? compoundLine.getSize() : 0;
        size += customStartCap != null ? customStartCap.getSize() : 0;
        return size + (customEndCap != null ? customEndCap.getSize() : 0);
    }
    public TransformMatrix getTransform() { return transform; }
    public void setTransform(TransformMatrix value) { transform = value; }
    public int getStartCap() { return startCap; }
    public void setStartCap(int value) { startCap = value; }
    public int getEndCap() { return endCap; }
    public void setEndCap(int value) { endCap = value; }
    public int getLineJoin() { return lineJoin; }
    public void setLineJoin(int value) { lineJoin = value; }
    public float getMiterLimit() { return miterLimit; }
    public void setMiterLimit(float value) { miterLimit = value; }
    public int getLineStyle() { return lineStyle; }
    public void setLineStyle(int value) { lineStyle = value; }
    public int getDashedLineCap() { return dashedLineCap; }
    public float getDashOffset() { return dashOffset; }
    public void setDashOffset(float value) { dashOffset = value; }
    public DashedLineData getDashedLine() { return dashedLine; }
    public int getAlignment() { return alignment; }
    public void setAlignment(int value) { alignment = value; }
    public CompoundLineData getCompoundLine() { return compoundLine; }
    public CustomEndCap getCustomStartCap() { return customStartCap; }
    public void setCustomStartCap(CustomEndCap value) { customStartCap = value; }
    public CustomEndCap getCustomEndCap() { return customEndCap; }
    public void setCustomEndCap(CustomEndCap value) { customEndCap = value; }
}
