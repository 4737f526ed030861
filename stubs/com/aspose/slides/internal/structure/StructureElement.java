package com.aspose.slides.internal.structure;

/** Stand-in for the StructureElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class StructureElement {
}
