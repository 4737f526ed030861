package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ custom line cap data with fill and outline paths (EmfPlusCustomLineCapData) (not in the tree): written from its callers under com/aspose. */
public class ExtendedCustomLineCap extends CustomLineCapData {
    /** The optional fill and outline paths (flag 0x02 and 0x01). */
    public static class CapPaths {
        private CapPath fill;
        private CapPath outline;

        public CapPath getStream() { return fill; }
        public void setStream(CapPath value) { fill = value; }
        public CapPath getCustomCap() { return outline; }
        public void setCustomCap(CapPath value) { outline = value; }
    }

    /** One stored path: its size and the path object. */
    public static class CapPath {
        private PathData path;

        public PathData getStream() { return path; }
        public PathData getCustomCap() { return path; }
        public void setPath(PathData value) { path = value; }
    }

    private int flags;
    private int fillMode;
    private float dashOffset;
    private float pointX;
    private float pointY;
    private int segmentCount;
    private float miterLimit;
    private CapPaths capData = new CapPaths();

    public int getFlags() { return flags; }
    public void setFlags(int value) { flags = value; }
    public int getFillMode() { return fillMode; }
    public void setFillMode(int value) { fillMode = value; }
    public float getDashOffset() { return dashOffset; }
    public void setDashOffset(float value) { dashOffset = value; }
    public float getPointX() { return pointX; }
    public void setPointX(float value) { pointX = value; }
    public float getPointY() { return pointY; }
    public void setPointY(float value) { pointY = value; }
    public int getSegmentCount() { return segmentCount; }
    public void setSegmentCount(int value) { segmentCount = value; }
    public float getMiterLimit() { return miterLimit; }
    public void setMiterLimit(float value) { miterLimit = value; }
    public CapPaths getCapData() { return capData; }

    @Override
    public int getSize() {
        int size = 48;
        if (capData.getStream() != null && capData.getStream().getStream() != null) size += 4 + capData.getStream().getStream().getSize();
        if (capData.getCustomCap() != null && capData.getCustomCap().getCustomCap() != null) size += 4 + capData.getCustomCap().getCustomCap().getSize();
        return size;
    }
}
