/*
 * Accumulates the effective sketch settings, a key and a type, as local formats are applied one
 * after another. A format whose type is -1 leaves the values already gathered in place. flush and
 * the constructor both restore the defaults: key SketchFormat.defaultKey and type -1.
 */
package com.aspose.slides;

class SketchFormatEffectiveData extends AbstractEffect implements ISketchFormatEffectiveData {
    @Override
    public final int getSketchType() {
        return sketchType;
    }
    long effectValue;
    int sketchType;

    private void resetDefaults() {
        this.effectValue = SketchFormat.defaultKey;
        this.sketchType = -1;
    }

    @Override
    void applyToSlide(IBaseSlide slide) {

    }

    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext context) {

    }

    @Override
    void mergeEffective(AbstractEffect effect) {
        copyFrom((SketchFormatEffectiveData) effect);
    }

    void applyFormat(SketchFormat format) {
        super.applyLocalData(format);
        // -1 means unset, so a level that defines no sketch does not override a sketch taken from
        // an earlier format.
        if (format.getSketchType() != -1) {
            effectValue = format.getSketchKey();
            sketchType = format.getSketchType();
        }
    }

    boolean isSameAs(SketchFormatEffectiveData other) {
        if (other == null) {
            return false;
        }
        // Only the low 32 bits of each key are compared, so keys that differ only above bit 31
        // count as the same.
        return com.aspose.slides.internal.imageutil.ExceptionHandler.areEqual(effectValue & 0xFFFFFFFFL, other.effectValue & 0xFFFFFFFFL) && sketchType == other.sketchType;
    }

    void copyFrom(SketchFormatEffectiveData other) {
        effectValue = other.effectValue;
        sketchType = other.sketchType;
    }

    @Override
    boolean matchesEffective(AbstractEffect effect) {
        return isSameAs((SketchFormatEffectiveData) effect);
    }

    SketchFormatEffectiveData() {
        resetDefaults();
    }

    @Override
    void flush() {
        effectValue = SketchFormat.defaultKey;
        sketchType = -1;
    }

    @Override
    void applyLocalData(Object localData) {
        applyFormat((SketchFormat) localData);
    }
}
