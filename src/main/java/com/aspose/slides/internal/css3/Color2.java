/*
 * Holds a colour as four channel values and serves it two ways: toChannels returns the channel
 * values themselves, and toCss returns text that the constructor builds once. The static factories
 * wrap plain floats with NumericValue.create and pass them to the matching constructor.
 * setFromString always throws, so instances come only from the constructors.
 */
package com.aspose.slides.internal.css3;

import com.aspose.slides.internal.errors.CodedException;
import com.aspose.slides.internal.model.Quad;
import com.aspose.slides.ms.System.StringHelper;

public class Color2 extends CssValue
{
    private com.aspose.slides.internal.model.PrimitiveValue red;
    private com.aspose.slides.internal.model.PrimitiveValue green;
    private com.aspose.slides.internal.model.PrimitiveValue blue;
    private com.aspose.slides.internal.model.PrimitiveValue alpha;
    /**
     * Set once at construction, so toCss never reads the channel fields again.
     */
    private final String cssText;

    public Color2(com.aspose.slides.internal.model.PrimitiveValue red, com.aspose.slides.internal.model.PrimitiveValue green, com.aspose.slides.internal.model.PrimitiveValue blue)
    {
        super((short)25);
        this.red = red;
        this.green = green;
        this.blue = blue;

        // The three-channel form takes alpha from the shared default but leaves it out of the rgb
        // text.
        alpha = com.aspose.slides.internal.model.ValueDefaults.Numbers.DEFAULT_ALPHA;
        cssText = StringHelper.format("rgb({0}, {1}, {2})", red.toCss(), green.toCss(), blue.toCss());
    }

    public static Color2 fromRgb(float red, float green, float blue)
    {
        return new Color2(NumericValue.create(red, (short)1), NumericValue.create(green, (short)1), NumericValue.create(blue, (short)1));
    }

    /**
     * Alpha comes first in the parameter list, yet the CSS text puts it last, so channels (a, r,
     * g, b) render as rgba(r, g, b, a).
     */
    public Color2(com.aspose.slides.internal.model.PrimitiveValue alpha, com.aspose.slides.internal.model.PrimitiveValue red, com.aspose.slides.internal.model.PrimitiveValue green, com.aspose.slides.internal.model.PrimitiveValue blue)
    {
        super((short)25);
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;

        this.cssText = StringHelper.format("rgba({0}, {1}, {2}, {3})", red.toCss(), green.toCss(), blue.toCss(), alpha.toCss());
    }

    public static Color2 fromRgba(float alpha, float red, float green, float blue)
    {
        return new Color2(NumericValue.create(alpha, (short)1), NumericValue.create(red, (short)1), NumericValue.create(green, (short)1), NumericValue.create(blue, (short)1));
    }

    @Override
    public void setFromString(String s)
    {
        throw new CodedException((byte)15);
    }

    @Override
    public Quad toChannels()
    {
        // The order matches the four-argument constructor: alpha, red, green, blue.
        return new Quad(alpha, red, green, blue);
    }

    @Override
    public String toCss()
    {
        return cssText;
    }
}
