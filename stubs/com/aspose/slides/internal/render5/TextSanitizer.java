package com.aspose.slides.internal.render5;

/** Stand-in for the TextSanitizer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextSanitizer {
    public static String sanitize(String a0) {
        throw new UnsupportedOperationException("TextSanitizer.sanitize is not available here");
    }
}
