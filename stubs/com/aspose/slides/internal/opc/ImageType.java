package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's base of the image part kinds (PresentationPartSorter files parts of this kind as images) (not in the tree): written from its subclasses and callers in internal.opc.
 */
public abstract class ImageType extends ContentPart
{
}
