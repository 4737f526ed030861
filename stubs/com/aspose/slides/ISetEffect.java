package com.aspose.slides;

/** Stand-in for the library's ISetEffect interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISetEffect extends IBehavior {
    Object getTo();
    void setTo(Object p0);
}
