/*
 * Stores an integer amount and a unit code and writes CSS by appending the unit suffix from UNITS;
 * asInt and asFloat both return the raw amount and ignore the requested format. setFromString
 * throws.
 */
package com.aspose.slides.internal.css3;

import com.aspose.slides.internal.errors.CodedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class Length extends CssValue
{
    /**
     * Indexed by unit - 1, so codes 1 to 18 are valid; codes 1 and 18 both give an empty suffix,
     * and any other code makes toCss throw an index error.
     */
    protected static final String[] UNITS = new String[]{StringHelper.EMPTY, "%", "em", "ex", "px", "cm", "mm", "in", "pt", "pc", "deg", "rad", "grad", "ms", "s", "Hz", "kHz", StringHelper.EMPTY};
    private int amount;
    private short unit;

    @Override
    public float asFloat(short format)
    {
        return (float)amount;
    }

    @Override
    public void setFromString(String string)
    {
        throw new CodedException((byte)15);
    }

    @Override
    protected boolean equalsValue(com.aspose.slides.internal.model.CssValueBase other)
    {
        Length o = TypeUtil.tryCast(other, Length.class);
        boolean isNull = TypeHelper.referenceEquals(null, o);
        if (isNull)
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, o))
        {
            return true;
        }
        // The unit field is not compared directly; equality rests on the primitive type and the
        // amount.
        return ShortFormatter.areEqual(this.getPrimitiveType(), o.getPrimitiveType()) && IntFormatter2.areEqual(this.amount, o.amount);
    }

    public Length(int amount, short unit)
    {
        super(unit);
        this.amount = amount;

        this.unit = unit;
    }

    @Override
    public int asInt(short format)
    {
        return amount;
    }

    @Override
    public String toCss()
    {
        // Amount 12 with unit 5 reads UNITS[4], "px", giving "12px"; the number is formatted in
        // the resolver's default locale.
        return StringHelper.concat(IntFormatter2.format(amount, com.aspose.slides.internal.style.StyleResolver.DEFAULT_LOCALE), UNITS[unit - 1]);
    }
}
