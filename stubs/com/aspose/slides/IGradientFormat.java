package com.aspose.slides;

/** Stand-in for the library's IGradientFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IGradientFormat {
    default int getGradientDirection() { throw new UnsupportedOperationException("IGradientFormat.getGradientDirection is not available here"); }
    default int getGradientShape() { throw new UnsupportedOperationException("IGradientFormat.getGradientShape is not available here"); }
    GradientStopCollection getGradientStops();
    default float getLinearGradientAngle() { throw new UnsupportedOperationException("IGradientFormat.getLinearGradientAngle is not available here"); }
    default byte getLinearGradientScaled() { throw new UnsupportedOperationException("IGradientFormat.getLinearGradientScaled is not available here"); }
    default boolean getTileFlip() { throw new UnsupportedOperationException("IGradientFormat.getTileFlip is not available here"); }
}
