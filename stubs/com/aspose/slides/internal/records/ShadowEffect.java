package com.aspose.slides.internal.records;

/** Stand-in for the library's ShadowEffect record type (not in the tree): named only as the type of a field and its setter
 *  in com.aspose.slides.ShapeProperties; the tree calls none of its members. */
public class ShadowEffect {
}
