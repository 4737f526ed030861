package com.aspose.slides;

/**
 * Stand-in for the chart formula engine's name node (not in the tree): written from its caller (FormulaParser, which
 * makes one for any name it does not know). A name evaluates to its error text ("#NAME?"), a text value as the other
 * error values are, and shows as that text.
 */
class NamedToken implements Expression {
    private final String text;

    NamedToken(String text) {
        this.text = text;
    }

    @Override
    public CellValue evaluate(EvalContext context) {
        return new CellValue(text, 3);
    }

    @Override
    public String toString() {
        return text;
    }
}
