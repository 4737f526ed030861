package com.aspose.slides.internal.pdfname;

import com.aspose.slides.ms.System.BooleanHelper;

/**
 * Represents a boolean value in PDF.
 */
public class BoolValue extends Operand
{
    public static BoolValue ofTrue()
    {
        // Each call creates a new instance, so compare with getValue, not by identity.
        return new BoolValue(true);
    }

/**
 * Parses an input string as boolean value.
 * 
 * @return The parsed value, or null if the string is not a boolean.
 */
    public static BoolValue parse(String text)
    {
        boolean[] out_ = new boolean[] { true };
        boolean[] result = new boolean[] { false };
        // Returns null, not false, when the text is not a boolean.
        out_[0] = BooleanHelper.tryParse(text, result);
        if (out_[0])
        {
            return (result[0]) ? BoolValue.ofTrue() : BoolValue.ofFalse();
        }
        return null;
    }

    private boolean value;

    private BoolValue(boolean value)
    {
        setValue(value);
    }

    public static BoolValue ofFalse()
    {
        return new BoolValue(false);
    }

    public final boolean getValue()
    {
        return value;
    }

    private void setValue(boolean value)
    {
        this.value = value;
    }

    public String toString()
    {
        return BooleanHelper.format(this.getValue());
    }
}
