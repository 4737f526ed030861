package com.aspose.slides;

/** Stand-in for the library's ILeftRightDirectionTransition interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILeftRightDirectionTransition extends ITransitionValueBase {
    int getDirection();
    void setDirection(int p0);
}
