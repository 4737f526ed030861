/*
 * Holds the resolved data of a color-change animation effect and uses it to recolor a rendered
 * image. applyToSlide resolves the two stored colors against a slide and render context.
 * transformEffect then reads those resolved colors and, in place, replaces every pixel close to
 * the source color with the target color. Equality, hashing and the display name all use the same
 * three fields.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ColorChangeEffectiveData extends EffectEffectiveData implements IColorChangeEffectiveData {
    EffectColorData fromColor;
    EffectColorData toColor;
    private boolean useAlpha;
    @Override
    PixelBuffer transformEffect(PixelBuffer pixelBuffer) {
        Color2 from = getFromColorData().copy();
        Color2 to = getToColorData().copy();

        // Pixels are stored as BGRA; channels within the tolerance of the source color are replaced.
        int minRed = (from.getRed() & 0xFF) - (255 / 15);
        int maxRed = (from.getRed() & 0xFF) + (255 / 15);
        int minGreen = (from.getGreen() & 0xFF) - (255 / 15);
        int maxGreen = (from.getGreen() & 0xFF) + (255 / 15);
        int minBlue = (from.getBlue() & 0xFF) - (255 / 15);
        int maxBlue = (from.getBlue() & 0xFF) + (255 / 15);

        // With useAlpha set, the alpha byte must also match the source alpha and is overwritten
        // with the target alpha; otherwise alpha is neither tested nor changed.
        if (useAlpha) {
            int minAlpha = (from.getAlpha() & 0xFF) - (255 / 15);
            int maxAlpha = (from.getAlpha() & 0xFF) + (255 / 15);
            // The index advances four bytes at a time, so i always points at a pixel's blue byte,
            // with green, red and alpha at i + 1 to i + 3.
            for (int i = 0; i < pixelBuffer.getPixels().length; i += 4)
                if ((minAlpha < (pixelBuffer.getPixels()[i + 3] & 0xFF)) && ((pixelBuffer.getPixels()[i + 3] & 0xFF) < maxAlpha)
                        && (minRed < (pixelBuffer.getPixels()[i + 2] & 0xFF)) && ((pixelBuffer.getPixels()[i + 2] & 0xFF) < maxRed)
                                && (minGreen < (pixelBuffer.getPixels()[i + 1] & 0xFF)) && ((pixelBuffer.getPixels()[i + 1] & 0xFF) < maxGreen)
                                        && (minBlue < (pixelBuffer.getPixels()[i] & 0xFF)) && ((pixelBuffer.getPixels()[i]& 0xFF) < maxBlue))
                {
                    pixelBuffer.getPixels()[i + 3] = to.getAlpha();
                    pixelBuffer.getPixels()[i + 2] = to.getRed();
                    pixelBuffer.getPixels()[i + 1] = to.getGreen();
                    pixelBuffer.getPixels()[i] = to.getBlue();
                }
        }
        else
        {
            for (int i = 0; i < pixelBuffer.getPixels().length; i += 4)
            if ((minRed < (pixelBuffer.getPixels()[i + 2] & 0xFF)) && ((pixelBuffer.getPixels()[i + 2] & 0xFF) < maxRed)
                    && (minGreen < (pixelBuffer.getPixels()[i + 1] & 0xFF)) && ((pixelBuffer.getPixels()[i + 1] & 0xFF) < maxGreen)
                            && (minBlue < (pixelBuffer.getPixels()[i] & 0xFF)) && ((pixelBuffer.getPixels()[i]& 0xFF) < maxBlue))
            {
                pixelBuffer.getPixels()[i + 2] = to.getRed();
                pixelBuffer.getPixels()[i + 1] = to.getGreen();
                pixelBuffer.getPixels()[i] = to.getBlue();
            }
        }
        return pixelBuffer;
    }
    @Override
    String getDisplayName() {
        // Joins the base name, the resolved source color, a space, the resolved target color,
        // another space and the alpha flag.
        return StringHelper.concat(super.getDisplayName() , getFromColorData() , " " , getToColorData() , ' ' , useAlpha);
    }
    @Override
    void applyToSlide(IBaseSlide slide, RenderContext renderContext) {
        fromColor.resolve(slide, renderContext);
        toColor.resolve(slide, renderContext);
    }
    ColorChangeEffectiveData(ColorFormat fromColor, ColorFormat toColor, boolean useAlpha) {
        this.fromColor = new EffectColorData(fromColor);
        this.toColor = new EffectColorData(toColor);
        this.useAlpha = useAlpha;
    }
    @Override
    public boolean equals(Object obj) {
        // tryCast yields null for objects of other types, so those compare unequal before the
        // identity shortcut is tried.
        ColorChangeEffectiveData effect = (ColorChangeEffectiveData) TypeUtil.tryCast(obj, ColorChangeEffectiveData.class);
        if (effect == null) return false;
        if (TypeHelper.isSameObject(this, obj)) return true;
        return ExceptionHandler.areEqual(this.fromColor, effect.fromColor) && ExceptionHandler.areEqual(this.toColor, effect.toColor) && this.useAlpha == effect.useAlpha;
    }
    Color2 getToColorData() {
        return toColor.getResolvedColor();
    }

    @Override
    public final Integer getFromColor() {
        Color2 clr = getFromColorData();
        // Converts the resolved source color to the platform integer form; getToColor does the
        // same for the target color.
        return (Integer) Color2.toPlatform(clr);
    }

    @Override
    public final Integer getToColor() {
        Color2 clr = getToColorData();
        return (Integer) Color2.toPlatform(clr);
    }

    @Override
    public final boolean getUseAlpha() {
        return useAlpha;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal effects get equal hash
        // codes.
        return java.util.Objects.hash(fromColor, toColor, useAlpha);
    }

    Color2 getFromColorData() {
        return fromColor.getResolvedColor();
    }
}
