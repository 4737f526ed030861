package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's container of type 1010 (not in the tree): written from its caller PresentationContainer (getLayoutInfo, initDefaults). Its children are
 * read and written by the container base.
 */
public class LayoutRecord extends EscherContainer
{
    public LayoutRecord()
    {
        super(1010);
    }
}
