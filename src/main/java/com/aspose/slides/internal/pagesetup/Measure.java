/*
 * Value object pairing a float magnitude with an integer unit code. unitName maps codes 1 to 4 to
 * cm, mm, in and pt, and every other code, including 0 and negatives, to px. toString joins the
 * two, so Measure(12.5F, 3) prints as "12.5in".
 */
package com.aspose.slides.internal.pagesetup;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.StringHelper;

public class Measure
{
    public final int getUnit()
    {
        return this.unit;
    }

    public final float getValue()
    {
        return value;
    }

    public static String unitName(int unit)
    {
        switch (unit)
        {
            case 1:
                return "cm";
            case 2:
                return "mm";
            case 3:
                return "in";
            case 4:
                return "pt";
            default:
                return "px";
        }
    }

    public final void setValue(float value)
    {
        this.value = value;
    }

    private float value;
    private int unit;

    public final void setUnit(int value)
    {
        this.unit = value;
    }

    /**
     * A fixed en-US culture keeps the decimal separator a period whatever the default locale is.
     */
    private static final CultureInfo usCulture = new CultureInfo("en-US");

    public Measure(float value, int unit)
    {
        this.setValue(value);
        this.setUnit(unit);
    }

    @Override
    public String toString()
    {
        return StringHelper.format(usCulture, "{0}{1}", value, Measure.unitName(this.getUnit()));
    }
}
