package com.aspose.slides.internal.brushes;

/** Stand-in for the EMF+ linear gradient brush data (not in the tree), written from its callers (BrushData2.createBrush): flags, wrap mode, bounds, start and end colour, optional transform and blend. */
public class PathBrushRecord extends Brush {
    private long flags;
    private int wrapMode;
    private RectData pathInfo;
    private ArgbColor startPoint;
    private ArgbColor endPoint;
    private TransformBlendData blendInfo;
    public long getFlags() { return flags; }
    public void setFlags(long value) { flags = value; }
    public int getWrapMode() { return wrapMode; }
    public void setWrapMode(int value) { wrapMode = value; }
    public RectData getPathInfo() { return pathInfo; }
    public ArgbColor getStartPoint() { return startPoint; }
    public void setStartPoint(ArgbColor value) { startPoint = value; }
    public ArgbColor getEndPoint() { return endPoint; }
    public void setEndPoint(ArgbColor value) { endPoint = value; }
    public TransformBlendData getBlendInfo() { return blendInfo; }
}
