package com.aspose.slides.internal.geometry8;

/** Stand-in for the LineShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class LineShape {
    /** A type nested in the stand-in (its callers name it LineShape.FloatLine). */
    public static class FloatLine {
    }
}
