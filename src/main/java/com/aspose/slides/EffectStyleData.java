/*
 * Pairs an effective effect format with an effective 3-D format, both created empty by the
 * constructor. Loading from an EffectStyle, copying, comparing, flushing and applying each forward
 * to the two parts, effect format first.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;

class EffectStyleData extends AbstractEffect implements IEffectStyleEffectiveData {

    @Override
    void applyToSlide(IBaseSlide slide) {
        // Unsupported here; callers must use applyToSlideWith, which forwards to both parts.
        throw new NotImplementedException();
    }

    EffectFormatEffectiveData effectFormat;

    @Override
    public final IEffectFormatEffectiveData getEffectFormat() {
        return this.effectFormat;
    }

    ThreeDFormatEffectiveData threeDFormat;

    @Override
    public final IThreeDFormatEffectiveData getThreeDFormat() {
        return threeDFormat;
    }

    private void initFields() {
        this.effectFormat = new EffectFormatEffectiveData((EffectFormat) null);
        this.threeDFormat = new ThreeDFormatEffectiveData(null);
    }

    void copyFromStyle(EffectStyle effStyle) {
        super.applyLocalData(effStyle);
        // The base class still receives a null style; only the loading of the two parts is
        // skipped, leaving their current values.
        if (effStyle == null) {
            return;
        }
        this.effectFormat.loadEffects((EffectFormat) effStyle.getEffectFormat());
        this.threeDFormat.loadFrom((ThreeDFormat) effStyle.getThreeDFormat());
    }

    @Override
    void mergeEffective(AbstractEffect other) {
        copyStyle((EffectStyleData) other);
    }

    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext renderContext) {
        this.effectFormat.applyToSlideWith(slide, renderContext);
        this.threeDFormat.applyToSlideWith(slide, renderContext);
    }

    boolean equalsStyle(EffectStyleData value) {
        if (value == null) {
			return false;
		}
		// Two styles are equal only when both the effect format and the 3-D format match; null
		// gives false.
		return (this.effectFormat.matches(value.effectFormat) && this.threeDFormat.equalsEffective(value.threeDFormat));
	}

	void copyStyle(EffectStyleData value) {
		// A null source is a no-op and leaves both parts unchanged.
		if (value == null) {
			return;
		}
		this.effectFormat.copyFrom(value.effectFormat);
		this.threeDFormat.copyFrom(value.threeDFormat);
	}

	@Override
	boolean matchesEffective(AbstractEffect other) {
		return equalsStyle((EffectStyleData) other);
	}

	EffectStyleData() {
		this.initFields();
	}

	@Override
	void flush() {
		this.effectFormat.flush();
		this.threeDFormat.flush();
	}

	@Override
	void applyLocalData(Object value) {
		copyFromStyle((EffectStyle) value);
	}
}
