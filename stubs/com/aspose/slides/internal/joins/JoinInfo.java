package com.aspose.slides.internal.joins;

/** Stand-in for the JoinInfo type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class JoinInfo {
    /** A type nested in the stand-in (its callers name it JoinInfo.Turn). */
    public static class Turn {
    }
}
