package com.aspose.slides.internal.paths;

/** Stand-in for the PathDataParser type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathDataParser {
}
