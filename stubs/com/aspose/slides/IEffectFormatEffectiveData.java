package com.aspose.slides;

/** Stand-in for the library's IEffectFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IEffectFormatEffectiveData {
    IBlurEffectiveData getBlurEffect();
    IFillOverlayEffectiveData getFillOverlayEffect();
    IGlowEffectiveData getGlowEffect();
    IInnerShadowEffectiveData getInnerShadowEffect();
    IOuterShadowEffectiveData getOuterShadowEffect();
    IPresetShadowEffectiveData getPresetShadowEffect();
    IReflectionEffectiveData getReflectionEffect();
    ISoftEdgeEffectiveData getSoftEdgeEffect();
    boolean isNoEffects();
}
