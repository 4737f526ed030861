package com.aspose.slides;


/** Stand-in for the library's IRow interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IRow {
    double getHeight();
    double getMinimalHeight();
    IRowFormat getRowFormat();
    void setMinimalHeight(double p0);
    void setTextFormat(IParagraphFormat p0);
    void setTextFormat(IPortionFormat p0);
    void setTextFormat(ITextFrameFormat p0);
}
