package com.aspose.slides.internal.geometry8;

/** Stand-in for the RectShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class RectShape {
    /** A type nested in the stand-in (its callers name it RectShape.FloatRect). */
    public static class FloatRect {
    }
}
