package com.aspose.slides.internal.geometry3;

/** Stand-in for the TabStop type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class TabStop {
    public static Object ComponentResolver;
    public Object copy() {
        throw new UnsupportedOperationException("TabStop.copy is not available here");
    }
}
