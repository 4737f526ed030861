/*
 * Each method other than the constructors throws UnsupportedOperationException here, and the
 * constructors ignore their owner argument, so an instance holds no state, whereas the library's
 * EffectFormat keeps its effects for its owner.
 */
package com.aspose.slides;

/** Stand-in for the library's EffectFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EffectFormat implements IEffectFormat {
    public static final com.aspose.slides.internal.runtime.Event<EffectFormatChangedHandler> changeDelegate =
            new com.aspose.slides.internal.runtime.Event<EffectFormatChangedHandler>();
    public EffectFormat(Shape p0) {
    }
    public EffectFormat(EffectStyle p0) {
    }
    public EffectFormat(ChartSeries p0) {
    }
    public EffectFormat(EffectFormatHolder p0) {
    }
    public EffectFormat(Background p0) {
    }
    public EffectFormat(AxisFormat p0) {
    }
    public EffectFormat(AbstractPortionFormat p0) {
    }
    public void applyEffectiveData(IEffectFormatEffectiveData p0) {
        throw new UnsupportedOperationException("EffectFormat.applyEffectiveData is not available here");
    }
    public void copyFrom(EffectFormat p0) {
        throw new UnsupportedOperationException("EffectFormat.copyFrom is not available here");
    }
    public void copyFromEffective(EffectFormatEffectiveData p0) {
        throw new UnsupportedOperationException("EffectFormat.copyFromEffective is not available here");
    }
    /**
     * In the library this switches the format to no effects instead of throwing.
     */
    public void enableNoEffects() {
        throw new UnsupportedOperationException("EffectFormat.enableNoEffects is not available here");
    }
    /**
     * The library's getBlurEffect returns the blur effect, or null when none is set, instead of
     * throwing.
     */
    public IBlur getBlurEffect() {
        throw new UnsupportedOperationException("EffectFormat.getBlurEffect is not available here");
    }
    public EffectFormatEffectiveData getEffectiveData() {
        throw new UnsupportedOperationException("EffectFormat.getEffectiveData is not available here");
    }
    public IFillOverlay getFillOverlayEffect() {
        throw new UnsupportedOperationException("EffectFormat.getFillOverlayEffect is not available here");
    }
    public IGlow getGlowEffect() {
        throw new UnsupportedOperationException("EffectFormat.getGlowEffect is not available here");
    }
    public IInnerShadow getInnerShadowEffect() {
        throw new UnsupportedOperationException("EffectFormat.getInnerShadowEffect is not available here");
    }
    public IOuterShadow getOuterShadowEffect() {
        throw new UnsupportedOperationException("EffectFormat.getOuterShadowEffect is not available here");
    }
    public IPresentationComponent getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("EffectFormat.getParent_IPresentationComponent is not available here");
    }
    public IPresetShadow getPresetShadowEffect() {
        throw new UnsupportedOperationException("EffectFormat.getPresetShadowEffect is not available here");
    }
    public IReflection getReflectionEffect() {
        throw new UnsupportedOperationException("EffectFormat.getReflectionEffect is not available here");
    }
    public ISoftEdge getSoftEdgeEffect() {
        throw new UnsupportedOperationException("EffectFormat.getSoftEdgeEffect is not available here");
    }
    public long getVersion() {
        throw new UnsupportedOperationException("EffectFormat.getVersion is not available here");
    }
    public boolean hasEffects() {
        throw new UnsupportedOperationException("EffectFormat.hasEffects is not available here");
    }
    public boolean hasExplicitNoEffects() {
        throw new UnsupportedOperationException("EffectFormat.hasExplicitNoEffects is not available here");
    }
    public boolean isEnabled() {
        throw new UnsupportedOperationException("EffectFormat.isEnabled is not available here");
    }
    public boolean isNoEffects() {
        throw new UnsupportedOperationException("EffectFormat.isNoEffects is not available here");
    }
    public void resetToDefaults() {
        throw new UnsupportedOperationException("EffectFormat.resetToDefaults is not available here");
    }
    public void setEffectiveData(IEffectFormatEffectiveData p0) {
        throw new UnsupportedOperationException("EffectFormat.setEffectiveData is not available here");
    }
    // The portion formats hand over the interface type.
    public void copyFrom(IEffectFormat p0) {
        copyFrom((EffectFormat) p0);
    }
}
