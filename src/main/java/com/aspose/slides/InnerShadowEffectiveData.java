/*
 * Holds a snapshot of inner shadow values taken at construction: blur radius, direction, distance,
 * and colour data wrapped around the source ColorFormat. applyToSlide resolves the colour data
 * against a slide and render context, and getShadowColor converts that resolved colour to a
 * platform Integer. transformEffect always throws InvalidOperationException, so this data cannot
 * be applied to a pixel buffer through that method.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.ExceptionHandler;

/**
 * Represents effective inner shadow properties.
 */
public class InnerShadowEffectiveData extends EffectEffectiveData implements IInnerShadowEffectiveData
{
    InnerShadowEffectiveData(double blur, float direction, double distance, ColorFormat shadowColor)
    {
        super();
        blurRadius = blur;
        this.direction = direction;
        this.distance = distance;
        colorData = new EffectColorData(shadowColor);
    }

    double blurRadius;
    float direction;
    double distance;
    EffectColorData colorData;

    Color2 getColor()
    {
        return colorData.getResolvedColor();
    }

    /**
     * Gets shadow color
     * @return shadow color
     */
    public final Integer getShadowColor()
    {
        // The colour comes from getColor, which reads the colour resolved in colorData, and
        // Color2.toPlatform's result is cast to Integer.
        return (Integer) Color2.toPlatform(getColor());
    }

    /**
     * Gets shadow blur radius
     * @return blur radius
     */
    public final double getBlurRadius()
    {
        return blurRadius;
    }

    /**
     * Gets shadow direction
     * @return shadow direction
     */
    public final float getDirection()
    {
        return direction;
    }

    /**
     * Gets shadow distance
     * @return shadow distance
     */
    public final double getDistance()
    {
        return distance;
    }

    @Override
    PixelBuffer transformEffect(PixelBuffer pixelBuffer)
    {
        // This method always throws, so callers must not send an inner shadow through the pixel
        // buffer transform path.
        throw new InvalidOperationException();
    }

    @Override
    void applyToSlide(IBaseSlide slide, RenderContext renderContext)
    {
        // This fills in colorData's resolved colour, which getColor and getShadowColor read
        // afterwards.
        colorData.resolve(slide, renderContext);
    }

    @Override
    public boolean equals(Object o)
    {
        InnerShadowEffectiveData d = TypeUtil.tryCast(o, InnerShadowEffectiveData.class);

        if (d == null)
            return false;

        if (com.aspose.slides.ms.System.ObjectExtensions.referenceEquals(this, o))
            return true;

        return ExceptionHandler.objectEquals(colorData, d.colorData)
                && ExceptionHandler.doubleEquals(blurRadius, d.blurRadius)
                && ExceptionHandler.floatEquals(direction, d.direction)
                && ExceptionHandler.doubleEquals(distance, d.distance);
    }

    @Override
    public int hashCode()
    {
        // Adding 0.0 turns -0.0 into 0.0 before boxing, so both zeros produce the same hash.
        return java.util.Objects.hash(colorData, blurRadius + 0.0, direction + 0.0f, distance + 0.0);
    }
}
