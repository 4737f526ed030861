package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's base of the SpreadsheetML part kinds (not in the tree): written from its subclasses and callers in internal.opc.
 */
public abstract class SpreadsheetMlPart extends ContentPart
{
}
