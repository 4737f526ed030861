package com.aspose.slides;

/** Stand-in for the library's ISlideText interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISlideText {
    String getLayoutText();
    String getMasterText();
    String getNotesText();
    String getText();
}
