package com.aspose.slides;

/** Stand-in for the library's PresetGeometryPath class (not in the tree): written from its callers in com.aspose.slides.
 *  A path of a preset shape's geometry table: a GeometryPath made from its commands, operand values, size and flags. */
public class PresetGeometryPath extends GeometryPath {
    public PresetGeometryPath(byte[] p0, long[] p1, long p2, long p3, byte p4, boolean p5, boolean p6) {
        super(p0, p1, p2, p3, p4, p5, p6);
    }
}
