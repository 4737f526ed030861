package com.aspose.slides.internal.metafile4;

/** Stand-in for the metafile library's PathData (not in the tree): written from its callers under com/aspose. The list of path segments a stroke carries; drawing2.Stroke hands it to the native drawing calls as their image attributes. */
public class PathData extends ImageAttributes {
    private final java.util.ArrayList<PathSegment> segments = new java.util.ArrayList<PathSegment>();

    public void addSegment(PathSegment segment) {
        segments.add(segment);
    }

    /** A new list holding the same segments. */
    public Object deepClone() {
        PathData copy = new PathData();
        copy.segments.addAll(segments);
        return copy;
    }

    public void dispose() {
        segments.clear();
    }
}
