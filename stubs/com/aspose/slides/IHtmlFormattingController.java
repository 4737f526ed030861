package com.aspose.slides;

/** Stand-in for the library's IHtmlFormattingController interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IHtmlFormattingController {
    void writeShapeEnd(HtmlGenerator p0, Shape p1);
    void writeShapeStart(HtmlGenerator p0, Shape p1);
}
