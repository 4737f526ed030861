package com.aspose.slides;

/** Stand-in for the library's ISvgShapeAndTextFormattingController interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISvgShapeAndTextFormattingController {
    void formatText(SvgTSpan p0, Portion p1, TextFrame p2);
}
