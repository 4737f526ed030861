package com.aspose.slides;

/**
 * Stand-in for the chart formula engine's string literal node (not in the tree): written from its caller
 * (FormulaParser, which makes one from a quoted literal token with the quotes taken off and doubled quotes made
 * single). It evaluates to its text, a text value, and shows as the quoted literal again.
 */
class NumberNode implements Expression {
    private final String text;

    NumberNode(String text) {
        this.text = text;
    }

    @Override
    public CellValue evaluate(EvalContext context) {
        return new CellValue(text, 3);
    }

    @Override
    public String toString() {
        return "\"" + text.replace("\"", "\"\"") + "\"";
    }
}
