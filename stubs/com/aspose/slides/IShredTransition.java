package com.aspose.slides;

/** Stand-in for the library's IShredTransition interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IShredTransition extends ITransitionValueBase {
    int getDirection();
    int getPattern();
    void setDirection(int p0);
    void setPattern(int p0);
}
