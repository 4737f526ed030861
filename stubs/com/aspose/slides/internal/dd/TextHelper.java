package com.aspose.slides.internal.dd;

/** Stand-in for the TextHelper type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextHelper {
    public Object TextDecoder;
    public static boolean startsWithBoldMarker(String a0) {
        throw new UnsupportedOperationException("TextHelper.startsWithBoldMarker is not available here");
    }
}
