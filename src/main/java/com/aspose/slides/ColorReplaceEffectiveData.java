/*
 * Effect data that paints every pixel with one color taken from colorReplacer, which applyToSlide
 * resolves against a slide and render context. getColor, getDisplayName and transformEffect all
 * read that resolved color, and both equals and hashCode depend only on colorReplacer.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ColorReplaceEffectiveData extends EffectEffectiveData implements IColorReplaceEffectiveData {
    EffectColorData colorReplacer;

    @Override
    PixelBuffer transformEffect(PixelBuffer pixels) {
        // The color is copied once and written to every pixel: each four-slot group stores blue,
        // green and red at offsets 0, 1 and 2, and the fourth slot is left untouched.
        Color2 vc = getColorProvider().copy();
        for (int p = 0; p < pixels.getPixels().length; p += 4) {
            pixels.getPixels()[p + 2] = vc.getRed();
            pixels.getPixels()[p + 1] = vc.getGreen();
            pixels.getPixels()[p] = vc.getBlue();
        }
        return pixels;
    }

    @Override
    String getDisplayName() {
        return StringHelper.concat(super.getDisplayName(), getColorProvider());
    }

    @Override
    void applyToSlide(IBaseSlide slide, RenderContext ctx) {
        this.colorReplacer.resolve(slide, ctx);
    }

    ColorReplaceEffectiveData(ColorFormat effect) {
        this.colorReplacer = new EffectColorData(effect);
    }

	@Override
	public boolean equals(Object obj) {
        // Any other type gives false; otherwise equality rests on colorReplacer, the same field
        // hashCode uses.
        ColorReplaceEffectiveData other = TypeUtil.asType(obj, ColorReplaceEffectiveData.class);
        if (other == null) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return ExceptionHandler.areEqual(this.colorReplacer, other.colorReplacer);
        }
    }

	@Override
	public final Integer getColor() {
		Integer result = (Integer) Color2.toPlatform(this.getColorProvider());
		return result;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(colorReplacer);
	}

	Color2 getColorProvider() {
		return this.colorReplacer.getResolvedColor();
	}
}
