package com.aspose.slides;

/** Stand-in for the library's IEffectFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IEffectFormat {
    Object getBlurEffect();
    IEffectFormatEffectiveData getEffective();
    Object getFillOverlayEffect();
    Object getGlowEffect();
    Object getInnerShadowEffect();
    Object getOuterShadowEffect();
    Object getPresetShadowEffect();
    Object getReflectionEffect();
    Object getSoftEdgeEffect();
    boolean isNoEffects();
}
