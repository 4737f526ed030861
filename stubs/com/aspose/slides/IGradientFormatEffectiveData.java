package com.aspose.slides;

/** Stand-in for the library's IGradientFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IGradientFormatEffectiveData {
    default int getGradientShape() { throw new UnsupportedOperationException("IGradientFormatEffectiveData.getGradientShape is not available here"); }
    default GradientStopCollection getGradientStops() { throw new UnsupportedOperationException("IGradientFormatEffectiveData.getGradientStops is not available here"); }
    default int getLinearGradientAngle() { throw new UnsupportedOperationException("IGradientFormatEffectiveData.getLinearGradientAngle is not available here"); }
    default boolean getLinearGradientScaled() { throw new UnsupportedOperationException("IGradientFormatEffectiveData.getLinearGradientScaled is not available here"); }
    default Object getTileFlip() { throw new UnsupportedOperationException("IGradientFormatEffectiveData.getTileFlip is not available here"); }
}
