package com.aspose.slides.internal.enums;

/** Stand-in for the GraphicsVersion type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class GraphicsVersion {
    /** A type nested in the stand-in (its callers name it GraphicsVersion.GraphicsVersionType). */
    public static class GraphicsVersionType {
    }
}
