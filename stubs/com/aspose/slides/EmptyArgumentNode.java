package com.aspose.slides;

/**
 * Stand-in for the chart formula engine's empty argument (not in the tree): written from its caller
 * (FormulaParser, which adds one for each argument left out between separators, as in "F(1,)"). It evaluates to
 * an empty value and shows as nothing.
 */
class EmptyArgumentNode implements Expression {
    EmptyArgumentNode() {
    }

    @Override
    public CellValue evaluate(EvalContext context) {
        return new CellValue();
    }

    @Override
    public String toString() {
        return "";
    }
}
