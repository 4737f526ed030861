package com.aspose.slides;

/** Stand-in for the library's IEffectFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IEffectFormat {
    default void enableOuterShadowEffect() { throw new UnsupportedOperationException("IEffectFormat.enableOuterShadowEffect is not available here"); }
    IBlur getBlurEffect();
    default IEffectFormatEffectiveData getEffective() { throw new UnsupportedOperationException("IEffectFormat.getEffective is not available here"); }
    IFillOverlay getFillOverlayEffect();
    IGlow getGlowEffect();
    IInnerShadow getInnerShadowEffect();
    IOuterShadow getOuterShadowEffect();
    IPresetShadow getPresetShadowEffect();
    IReflection getReflectionEffect();
    ISoftEdge getSoftEdgeEffect();
    boolean isNoEffects();
}
