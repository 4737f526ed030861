/*
 * Holds the effective line fill: fill type, rotate-with-shape, and lazily created solid, gradient
 * and pattern data. applyFormat layers a LineFillFormat over the current values, and the apply
 * methods resolve the active fill against a slide. equalsData, copyFrom and flush back the
 * AbstractEffect match, merge and reset calls. Only the sub-data for the current fill type is read
 * or written; the others keep whatever they held.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.diagnostics.Debug;

class LineFillFormatData extends AbstractEffect implements ILineFillFormatEffectiveData {
    byte fillType;

    private EffectColorData solidFill;

    boolean rotateWithShape;

    private GradientFormatData gradientFormat;

    private PatternFormatData patternFormat;

    /**
     * Creates the solid data if absent, so it works even before any solid fill was set.
     */
    Color2 getSolidFillValue() {
        return ensureSolidFill().getResolvedColor();
    }

    private void resetDefaults() {
        fillType = FillType.NotDefined;
        rotateWithShape = false;
    }

    /**
     * Resolves only the data for the current fill type; NoFill and NotDefined do nothing.
     */
    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext context) {
        switch (getFillType()) {
            case FillType.Solid:
                ensureSolidFill().resolve(slide, context);
                break;

            case FillType.Gradient:
                ensureGradientFormat().applyToSlideWith(slide, context);
                break;

            case FillType.Pattern:
                ensurePatternFormat().applyToSlideWith(slide, context);
                break;
        }
    }

    /**
     * Only gradient and pattern data are applied here.
     */
    @Override
    void applyToSlide(IBaseSlide slide) {
        switch (getFillType()) {
            case FillType.Gradient:
                ensureGradientFormat().applyToSlide(slide);
                break;

            case FillType.Pattern:
                ensurePatternFormat().applyToSlide(slide);
                break;
        }
    }

    /**
     * A NotDefined incoming fill type leaves everything except the base local data unchanged,
     * including rotateWithShape. Otherwise sub-data is replaced only when the incoming part is
     * set, so unset parts keep earlier values. rotateWithShape changes only when the incoming
     * value is defined.
     */
    void applyFormat(LineFillFormat format) {
        super.applyLocalData(format);
        if (format.getFillType() != FillType.NotDefined) {
            fillType = format.getFillType();
            // fillType is already assigned when the ArgumentException for Group or an unknown type
            // is thrown.
            switch (getFillType()) {
                case FillType.NotDefined:
                case FillType.Group:
                default:
                    throw new ArgumentException();

                case FillType.NoFill:
                    break;

                case FillType.Solid:
                    if (((ColorFormat) format.getSolidFillColor()).getComponent().isSet()) {
                        ensureSolidFill().setColorFormat((ColorFormat) format.getSolidFillColor());
                    }
                    break;

                case FillType.Gradient:
                    if (((GradientFormat) format.getGradientFormat()).getRawState().isSet()) {
                        ensureGradientFormat().assignFormat((GradientFormat) format.getGradientFormat());
                    }
                    break;

                case FillType.Pattern:
                    if (((PatternFormat) format.getPatternFormat()).getComponent().isSet()) {
                        ensurePatternFormat().loadFrom((PatternFormat) format.getPatternFormat());
                    }
                    break;
            }
            if (format.getRotateWithShape() != NullableBool.NotDefined) {
                rotateWithShape = (format.getRotateWithShape() == NullableBool.True);
            }
        }
    }

    /**
     * Types must match first. NotDefined, Group, NoFill and unknown types then count as equal.
     * Solid compares only the color, while gradient and pattern also compare rotateWithShape. The
     * ensure calls may create empty sub-data on both objects.
     */
    boolean equalsData(LineFillFormatData obj) {
        if (obj == null) {
            return false;
        }
        if (this.fillType != obj.fillType) {
            return false;
        }

        switch (this.fillType) {
            case FillType.NotDefined:
            case FillType.Group:
            default:
                return true;

            case FillType.Solid:
                return ensureSolidFill().equals(obj.ensureSolidFill());

            case FillType.Gradient:
                return ensureGradientFormat().equals(obj.ensureGradientFormat()) && this.rotateWithShape == obj.rotateWithShape;

            case FillType.Pattern:
                return ensurePatternFormat().equals(obj.ensurePatternFormat()) && this.rotateWithShape == obj.rotateWithShape;
        }
    }

    /**
     * Copies type, rotation and only the active sub-data; NoFill copies no sub-data. other must be
     * non-null.
     */
    void copyFrom(LineFillFormatData other) {
        Debug.assertTrue(other != null);

        this.fillType = other.fillType;
        this.rotateWithShape = other.rotateWithShape;

        switch (getFillType()) {
            case FillType.Solid:
                this.ensureSolidFill().copyFrom(other.ensureSolidFill());
                break;

            case FillType.Gradient:
                this.ensureGradientFormat().copyFrom(other.ensureGradientFormat());
                break;

            case FillType.Pattern:
                this.ensurePatternFormat().copyState(other.ensurePatternFormat());
                break;

            case FillType.NotDefined:
            case FillType.Group:
                break;
        }
    }

    LineFillFormatData() {
        resetDefaults();
    }

    /**
     * Returns to the constructor defaults and clears existing sub-data in place, keeping the
     * objects.
     */
    @Override
    void flush() {
        fillType = FillType.NotDefined;
        rotateWithShape = false;

        if (solidFill != null) {
            solidFill.reset(this);
        }
        if (gradientFormat != null) {
            gradientFormat.flush();
        }
        if (patternFormat != null) {
            patternFormat.flush();
        }
    }

    @Override
    void applyLocalData(Object value) {
        applyFormat((LineFillFormat) value);
    }

    /**
     * Overwrites this with the other data rather than combining them; a non-LineFillFormatData
     * argument fails the cast.
     */
    @Override
    void mergeEffective(AbstractEffect a) {
        this.copyFrom((LineFillFormatData) a);
    }

    @Override
    boolean matchesEffective(AbstractEffect a) {
        return this.equalsData((LineFillFormatData) a);
    }

    final EffectColorData ensureSolidFill() {
        if (solidFill == null) {
            solidFill = new EffectColorData(this);
        }

        return solidFill;
    }

    @Override
    public final byte getFillType() {
        return fillType;
    }

    /**
     * Null until ensureGradientFormat has run; the same holds for getPatternFormat with
     * ensurePatternFormat.
     */
    @Override
    public final IGradientFormatEffectiveData getGradientFormat() {
        return gradientFormat;
    }

    @Override
    public final IPatternFormatEffectiveData getPatternFormat() {
        return patternFormat;
    }

    @Override
    public final boolean getRotateWithShape() {
        return rotateWithShape;
    }

    /**
     * Converts the resolved solid color to the platform value, creating solid data if needed.
     */
    @Override
    public final Integer getSolidFillColor() {
        return (Integer) Color2.toPlatform(getSolidFillValue());
    }

    final GradientFormatData ensureGradientFormat() {
        if (gradientFormat == null) {
            gradientFormat = new GradientFormatData();
        }

        return gradientFormat;
    }

    final PatternFormatData ensurePatternFormat() {
        if (patternFormat == null) {
            patternFormat = new PatternFormatData();
        }

        return patternFormat;
    }
}
