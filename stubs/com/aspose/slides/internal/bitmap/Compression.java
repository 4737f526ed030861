package com.aspose.slides.internal.bitmap;

/** Stand-in for the Compression type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Compression {
}
