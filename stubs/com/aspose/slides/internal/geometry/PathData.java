package com.aspose.slides.internal.geometry;

/** Stand-in for the drawing layer's path copy (not in the tree): a PathCoordinate holding a copy of another one's segments (AndroidPathBuilder.deepClone). */
public class PathData extends PathCoordinate {
    public PathData() {
    }

    public PathData(PathCoordinate source) {
        super(source);
    }
}
