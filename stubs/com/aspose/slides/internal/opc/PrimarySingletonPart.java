package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's kind of the first singleton part that PresentationPartSorter files (not in the tree): written from its subclasses and callers in internal.opc.
 */
public abstract class PrimarySingletonPart extends PresentationMlPart
{
}
