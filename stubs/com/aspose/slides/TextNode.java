package com.aspose.slides;

/**
 * Stand-in for the chart formula engine's text token node (not in the tree): written from its caller
 * (FormulaParser, which makes one from a token of kind 5 kept as it is). It evaluates to its text, a text value,
 * and shows as that text.
 */
class TextNode implements Expression {
    private final String text;

    TextNode(String text) {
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
