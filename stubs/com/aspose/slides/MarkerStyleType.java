package com.aspose.slides;

/** Stand-in for the library's MarkerStyleType enumeration (not in the tree): its callers name only the class, as the
 *  type of the int values IMarker.getSymbol returns. */
public final class MarkerStyleType {
    private MarkerStyleType() {
    }
}
