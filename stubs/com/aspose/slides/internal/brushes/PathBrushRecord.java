package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the PathBrushRecord type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathBrushRecord {
    public Object getBlendInfo() {
        throw new UnsupportedOperationException("PathBrushRecord.getBlendInfo is not available here");
    }
    public Object getEndPoint() {
        throw new UnsupportedOperationException("PathBrushRecord.getEndPoint is not available here");
    }
    public boolean getFlags() {
        throw new UnsupportedOperationException("PathBrushRecord.getFlags is not available here");
    }
    public RectangleF getPathInfo() {
        throw new UnsupportedOperationException("PathBrushRecord.getPathInfo is not available here");
    }
    public Object getStartPoint() {
        throw new UnsupportedOperationException("PathBrushRecord.getStartPoint is not available here");
    }
    public int getWrapMode() {
        throw new UnsupportedOperationException("PathBrushRecord.getWrapMode is not available here");
    }
}
