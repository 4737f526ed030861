package com.aspose.slides.internal.traits;

/** Stand-in for the TraitConverter type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TraitConverter {
    public static Object toPropertyValue(Object a0) {
        throw new UnsupportedOperationException("TraitConverter.toPropertyValue is not available here");
    }
}
