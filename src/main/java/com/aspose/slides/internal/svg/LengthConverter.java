/*
 * Turns length strings and parsed lengths into one float scale, using fixed factors for absolute
 * units and a viewport or the stored view size for percentages. resolveLength and
 * resolveLengthCached parse a string into a LengthValue and pass it to convertLength, which
 * switches on the numeric unit code. Em lengths call back into resolveLength to resolve the
 * style's font-size. Results are memoised per input string in a cache shared by all calls, except
 * for percent and em results. Set the view width and height before resolving percentages without a
 * viewport.
 */
package com.aspose.slides.internal.svg;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.binary.Units;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.styles.ComputedStyle;
import com.aspose.slides.internal.lengths.LengthValue;
import com.aspose.slides.internal.diagnostics.ErrorPolicy;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

public class LengthConverter
{
    /**
     * Keyed by the raw string only, so a hit ignores the attribute, style and viewport of later
     * calls.
     */
    private final Dictionary<String, Float> cache = new Dictionary<String, Float>();

    /**
     * A percentage on one of these attributes resolves against the width; the next list uses the
     * height and the last uses the diagonal.
     */
    private final List<String> horizontalAttributes = new List<String>(SystemArray.asGenericList(new String[] { "x", "x1", "x2", "cx", "rx", "width" }));
    private final List<String> verticalAttributes = new List<String>(SystemArray.asGenericList(new String[] { "y", "y1", "y2", "cy", "ry", "height" }));
    private final List<String> diagonalAttributes = new List<String>(SystemArray.asGenericList(new String[] { "xy" }));

    public static float getResolution() {
        return (float) Units.pointsPerInch;
    }

    public static float getPointToPixel() { return 96.0f / getResolution(); }
    public static float getPixelToInch() { return getResolution() / 96.0f; }

    private float viewWidth = 0.0f;
    private float viewHeight = 0.0f;

    public final float getViewWidth() { return viewWidth; }
    public final void setViewWidth(float value) { viewWidth = value; }

    public final float getViewHeight() { return viewHeight; }
    public final void setViewHeight(float value) { viewHeight = value; }

    // When 1, values with an absolute value of at most 1 are treated as fractions and turned into percentages.
    public int percentMode;

    /**
     * Takes the height when vertical, else the width: a width of 200 with percent 25 gives 200 /
     * 100 * 25 = 50.
     */
    public final float resolvePercent(RectangleF rectangle, float percent, boolean vertical)
    {
        float limit = vertical ? rectangle.getHeight() : rectangle.getWidth();
        return (limit / 100.0f * percent);
    }

    /**
     * Multiplies by getPixelToInch, which is the resolution divided by 96.
     */
    public final float toPixels(float value) { return value * getPixelToInch(); }

    public final float convertLength(LengthValue length, String attribute, ComputedStyle style, SizeF viewport)
    {
        try
        {
            float result;
            float value = length.getValue();
            float absValue = MathHelper.abs(value);

            // Applies to the whole range from -1 to 1, zero included: 0.5 becomes 50 with unit 2,
            // and is then resolved as a percentage below.
            if ((absValue <= 1) && (percentMode == 1))
            {
                length.setValue(value = value * 100.0f);
                length.setUnit(2);
            }

            switch (length.getUnit())
            {
                case 1:
                case 5:
                    // unitless numbers and pixels
                    result = toPixels(value);
                    break;
                case 2:
                    // percentage of the viewport, or of the view size when no viewport is given
                    SizeF size = (viewport.isEmpty() ? new SizeF(viewWidth, viewHeight) : viewport).copy();

                    if (horizontalAttributes.containsItem(attribute))
                        result = value * size.getWidth() / 100.0f;
                    else if (verticalAttributes.containsItem(attribute))
                        result = value * size.getHeight() / 100.0f;
                    else if (diagonalAttributes.containsItem(attribute))
                        result = value * (float)(MathHelper.sqrt(size.getWidth() * size.getWidth() + size.getHeight() * size.getHeight()) / MathHelper.sqrt(2.0)) / 100.0f;
                    else
                        result = value;
                    break;
                // The font-size check stops recursion. Font-size is resolved with an empty
                // viewport, and a percentage font-size hits the else branch and stays raw. With no
                // style, or no font-size attribute, the factor is 1.
                case 3:
                    // em, relative to the style's font size
                    result = value * (!"font-size".equals(attribute) && (style != null) && style.attributes.hasAttribute("font-size") ? resolveLength(style.attributes.getAttribute("font-size"), "font-size", style) : 1.0f);
                    break;
                case 4:
                    // ex
                    result = value / 4.30554f;
                    break;
                // 2.54 cm per inch, so 2.54 cm equals one resolution unit.
                case 6:
                    // cm
                    result = value * (getResolution() / 2.54f);
                    break;
                case 7:
                    // mm
                    result = value * (getResolution() / 25.4f);
                    break;
                case 8:
                    // in
                    result = value * getResolution();
                    break;
                // 72 points per inch, so 12pt gives the resolution divided by 6.
                case 9:
                    // pt
                    result = value / 72.0f * getResolution();
                    break;
                // One pica is 12 points, so 1pc gives the same result as 12pt.
                case 10:
                    // pc
                    result = value * 12.0f / 72.0f * getResolution();
                    break;
                // Unknown unit codes pass the value through unscaled.
                default:
                    result = value;
                    break;
            }

            return result;
        }
        catch (RuntimeException e)
        {
            // With ErrorPolicy.ignoreErrors set, any runtime failure yields 0 instead of propagating.
            if (!ErrorPolicy.ignoreErrors)
                throw e;
        }

        // Reached only when a runtime exception was swallowed.
        return 0.0f;
    }

    /**
     * An empty viewport makes percentages fall back to the view size.
     */
    public final float resolveLength(String value, String attribute, ComputedStyle style) { return resolveLengthCached(value, attribute, style, SizeF.Empty.copy()); }

    public final float resolveLengthCached(String value, String attribute, ComputedStyle style, SizeF viewport)
    {
        if (cache.containsKey(value))
            return cache.get_Item(value);

        LengthValue length = LengthValue.parse(value, LengthValue.fromFloat(0.0f));
        // convertLength may change the length's unit to 2 in percent mode, so the check below sees
        // the converted unit.
        float result = convertLength(length, attribute, style, viewport.copy());

        // percentages depend on the viewport and em lengths on the style, so neither is cached
        if (length.getUnit() != 2 && length.getUnit() != 3)
            cache.addItem(value, result);

        return result;
    }
}
