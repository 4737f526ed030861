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

    /** Written from PresentationSaver: the font collection container (record type 2005) among the children, or null. */
    public final EscherContainer getRecord()
    {
        return (EscherContainer) findChild(2005);
    }
}
