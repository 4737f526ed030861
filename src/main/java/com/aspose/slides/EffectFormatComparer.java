/*
 * Compares effect formats by value. Two formats are equal when their no-effects flag and all eight
 * effect kinds match, and each effect is judged by its own comparer singleton. hashEffects mixes
 * the same nine parts, so formats that compare equal also hash alike.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.BooleanHelper;

class EffectFormatComparer extends EqualityComparerBase<IEffectFormat, EffectFormatComparer> {
    /**
     * The comparer has no fields, so this one instance serves all callers.
     */
    public static final EffectFormatComparer INSTANCE = new EffectFormatComparer();

    @Override
    protected int hashEffects(IEffectFormat effectFormat) {
        // Starts from the flag's hash plus a constant. For each effect it multiplies the running
        // value by a constant and adds that effect's hash, and int overflow simply wraps. The
        // terms are order-dependent, so reordering them changes every hash.
        int hash = BooleanHelper.getHashCode(effectFormat.isNoEffects()) - 324743029;
        hash = hash * 486187739 + BlurEqualityComparer.instance.computeHashCode(effectFormat.getBlurEffect());
        hash = hash * 486187739 + FillOverlayComparer.INSTANCE.computeHashCode(effectFormat.getFillOverlayEffect());
        hash = hash * 486187739 + GlowComparer.instance.computeHashCode(effectFormat.getGlowEffect());
        hash = hash * 486187739 + InnerShadowComparer.Default.computeHashCode(effectFormat.getInnerShadowEffect());
        hash = hash * 486187739 + OuterShadowEqualityComparer.INSTANCE.computeHashCode(effectFormat.getOuterShadowEffect());
        hash = hash * 486187739 + PresetShadowComparer.INSTANCE.computeHashCode(effectFormat.getPresetShadowEffect());
        hash = hash * 486187739 + ReflectionComparer.INSTANCE.computeHashCode(effectFormat.getReflectionEffect());
        hash = hash * 486187739 + SoftEdgeComparer.instance.computeHashCode(effectFormat.getSoftEdgeEffect());
        return hash;
    }

    @Override
    protected boolean equalEffects(IEffectFormat x, IEffectFormat y) {
        // The checks run in the same order as the hash terms and return at the first mismatch, so
        // the later comparers are not called once one effect differs.
        if (x.isNoEffects() != y.isNoEffects()) return false;

        if (!BlurEqualityComparer.instance.equals(x.getBlurEffect(), y.getBlurEffect())) {
            return false;
        }

        if (!FillOverlayComparer.INSTANCE.equals(x.getFillOverlayEffect(), y.getFillOverlayEffect())) {
            return false;
        }

        if (!GlowComparer.instance.equals(x.getGlowEffect(), y.getGlowEffect())) {
            return false;
        }

        if (!InnerShadowComparer.Default.equals(x.getInnerShadowEffect(), y.getInnerShadowEffect())) {
            return false;
        }

        if (!OuterShadowEqualityComparer.INSTANCE.equals(x.getOuterShadowEffect(), y.getOuterShadowEffect())) {
            return false;
        }

        if (!PresetShadowComparer.INSTANCE.equals(x.getPresetShadowEffect(), y.getPresetShadowEffect())) {
            return false;
        }

        if (!ReflectionComparer.INSTANCE.equals(x.getReflectionEffect(), y.getReflectionEffect())) {
            return false;
        }

        if (!SoftEdgeComparer.instance.equals(x.getSoftEdgeEffect(), y.getSoftEdgeEffect())) {
            return false;
        }

        return true;
    }
}
