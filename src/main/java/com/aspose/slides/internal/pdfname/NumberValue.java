/*
 * Holds a PDF number as either an int or a float, depending on the constructor used, and converts
 * between the two on request. toInt rounds a stored float and toFloat widens a stored int. Parsing
 * builds the matching kind, returning null on failure. A value with neither part set reads as 0
 * and prints as null.
 */
package com.aspose.slides.internal.pdfname;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.NullableValue;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;

/**
 * Represents a numeric value in PDF format, which can be either integer or floating-point type.
 */
public class NumberValue extends Operand
{
    /**
     * Each constructor gives exactly one of these a value; the other stays empty and marks which
     * kind of number this is.
     */
    private NullableValue<Integer> intOptional = new NullableValue<Integer> ();
    private NullableValue<Float> floatOptional = new NullableValue<Float> ();

    public NumberValue(float value)
    {
        this.floatOptional = new NullableValue<Float> (value);
    }

    /**
 * Returns the value as integer, rounding a floating-point value.
 */
    public final int toInt()
    {
        if (!intOptional.hasValue() && !floatOptional.hasValue())
        {
            return 0;
        }
        else
        {
            // A stored int is returned as is, never passing through float.
            if (NullableValue.notEquals(this.intOptional, null))
            {
                return this.intOptional.getValue();
            }
            else
            {
                // A stored float is rounded first, so 2.6 gives 3.
                return (int)TypeUtil.convertToInt((MathHelper.round(this.toFloat())), 14);
            }
        }
    }

    public NumberValue(int value)
    {
        this.intOptional = new NullableValue<Integer> (value);
    }

    /**
 * Converts String to NumberValue
 */
    public static NumberValue parseFloat(String value)
    {
        boolean[] out_ = new boolean[] { true };
        float[] result = new float[] { 0 };
        // Uses the invariant culture, so the decimal separator does not depend on the machine's
        // locale.
        out_[0] = FloatHelper.tryParse(value, 511, (CultureInfo.getInvariantCulture()), result);
        if (out_[0])
        {
            return new NumberValue(result[0]);
        }
        return null;
    }

    public static NumberValue parseInt(String value)
    {
        boolean[] out_ = new boolean[] { true };
        int[] result = new int[] { 0 };
        out_[0] = IntFormatter2.tryParse(value, result);
        if (out_[0])
        {
            return new NumberValue(result[0]);
        }
        return null;
    }

    /**
 * Returns the value as float.
 */
    public final float toFloat()
    {
        if (!intOptional.hasValue() && !floatOptional.hasValue())
        {
            return 0;
        }
        else
        {
            if (NullableValue.notEquals(this.floatOptional, null))
            {
                return this.floatOptional.getValue();
            }
            else
            {
                // An int-only value widens to float, where large ints lose precision: 16777217
                // becomes 16777216.
                return this.toInt();
            }
        }
    }

    /**
 * Converts NumberValue to String
 */
    public String toString()
    {
        // The int is checked first, so a number built from an int is always formatted by the int
        // formatter.
        if (this.intOptional.hasValue())
        {
            return IntFormatter2.format(this.intOptional.getValue());
        }
        else if (this.floatOptional.hasValue())
        {
            return FloatHelper.format(this.floatOptional.getValue());
        }
        else
        {
            return "null";
        }
    }

}
