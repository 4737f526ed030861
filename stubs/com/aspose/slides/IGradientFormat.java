package com.aspose.slides;

/** Stand-in for the library's IGradientFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IGradientFormat {
    boolean getGradientDirection();
    boolean getGradientShape();
    Object getGradientStops();
    boolean getLinearGradientAngle();
    boolean getLinearGradientScaled();
    boolean getTileFlip();
}
