package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's headers/footers container (record type 4057, not in the tree): written from its callers
 * PresentationContainer (instance 3 for notes, 4 for handouts) and BaseContainer. Its children (the headers/footers
 * atom ShapeOptionsRecord and the text atoms) are read and written by the container base.
 */
public class StyleRecord extends EscherContainer
{
    public StyleRecord()
    {
        super(4057);
    }

    /** The headers/footers atom (type 4058) among the children. */
    public ShapeOptionsRecord getContent()
    {
        return (ShapeOptionsRecord) findChild(4058);
    }

    public void setFooterText(String text)
    {
        throw new UnsupportedOperationException("StyleRecord.setFooterText is not available here");
    }

    public void setUserDateText(String text)
    {
        throw new UnsupportedOperationException("StyleRecord.setUserDateText is not available here");
    }

    public void setHeaderText(String text)
    {
        throw new UnsupportedOperationException("StyleRecord.setHeaderText is not available here");
    }
}
