package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's kind PresentationPartSorter gives to a part of no known kind (not in the tree): written from its subclasses and callers in internal.opc.
 */
public class DefaultPartContent extends ContentPart
{
}
