package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's kind of the slide parts (not in the tree): written from its caller, PresentationPartSorter2, which files
 * parts by kind.
 */
public abstract class SlidePart extends PresentationMlPart
{
}
