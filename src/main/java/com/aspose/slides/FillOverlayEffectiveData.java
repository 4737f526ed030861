/*
 * Holds the resolved state of a fill overlay: an effective fill format and a blend mode, both
 * fixed at construction. transformEffect returns the buffer untouched, and applyToSlide passes the
 * slide and render context to the fill format. equals and hashCode both use exactly these two
 * fields.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectExtensions;
import com.aspose.slides.ms.System.StringExtensions;

public class FillOverlayEffectiveData extends EffectEffectiveData implements IFillOverlayEffectiveData
{
    private EffectiveFillFormat fillFormat;
    private int blendMode;

    @Override
    public final IFillFormatEffectiveData getFillFormat()
    {
        return fillFormat;
    }

    @Override
    public final int getBlend()
    {
        return blendMode;
    }

    @Override
    PixelBuffer transformEffect(PixelBuffer buffer)
    {
        return buffer;
    }

    /**
     * Appends the name of the FillBlendMode constant for blendMode to the base display name, with
     * no separator.
     */
    @Override
    String getDisplayName()
    {
        return StringExtensions.concat(super.getDisplayName(), EnumHelper.getName(FillBlendMode.class, blendMode));
    }

    @Override
    void applyToSlide(IBaseSlide slide, RenderContext renderContext)
    {
        fillFormat.applyToSlideWith(slide, renderContext);
    }

    @Override
    public boolean equals(Object other)
    {

        FillOverlayEffectiveData objA = TypeUtil.tryCast(other, FillOverlayEffectiveData.class);
        if (objA == null)
            return false;

        if (ObjectExtensions.referenceEquals(this, other))
            return true;

        return com.aspose.slides.internal.imageutil.ExceptionHandler.equalsObjects(fillFormat, objA.fillFormat) && blendMode == objA.blendMode;
    }

    @Override
    public int hashCode()
    {
        return java.util.Objects.hash(fillFormat, blendMode);
    }

    FillOverlayEffectiveData(EffectiveFillFormat fillFormat, int blendMode)
    {
        this.fillFormat = fillFormat;
        this.blendMode = blendMode;
    }
}
