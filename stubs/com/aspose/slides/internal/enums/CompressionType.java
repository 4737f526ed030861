package com.aspose.slides.internal.enums;

/** Stand-in for the CompressionType type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class CompressionType {
}
