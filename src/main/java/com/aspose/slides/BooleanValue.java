/*
 * Represents a boolean literal in a formula expression tree: evaluation wraps the stored flag in a
 * CellValue, and display uses the uppercase TRUE or FALSE spelling.
 */
package com.aspose.slides;

class BooleanValue implements Expression {
    @Override
    public final CellValue evaluate(EvalContext context)
    {
        return new CellValue(Boolean.valueOf(this.getValue()), 0);
    }

    @Override
    public final String toDisplayString(CellPosition currentCell)
    {
        // The current cell is ignored, so a literal displays the same everywhere.
        return this.toString();
    }

    private final boolean value;

    public final boolean getValue()
    {
        return this.value;
    }

    public BooleanValue(boolean value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return this.getValue() ? "TRUE" : "FALSE";
    }
}
