/*
 * A formula expression for a constant number: evaluating it gives a cell value that holds the
 * number, and its formula text is the number formatted with the invariant culture.
 */
package com.aspose.slides;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.DoubleUtils;

class DoubleValue implements Expression
{
    private final double value;
    public final double getValue()
    {
        return value;
    }

    @Override
    public final CellValue evaluate(EvalContext context)
    {
        // The position argument of toFormula and the evaluation context are not used, because a
        // constant gives the same value anywhere.
        return new CellValue(Double.valueOf(getValue()), 1);
    }

    @Override
    public final String toFormula(CellPosition start)
    {
        return toString();
    }

    public DoubleValue(double value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        // The invariant culture keeps the formula text the same on every locale, for example 1.5
        // is written with a dot.
        return DoubleUtils.formatDouble(getValue(), CultureInfo.getInvariantCulture());
    }
}
