package com.aspose.slides;

/**
 * Stand-in for the chart formula engine's bracketed expression (not in the tree): written from its caller
 * (FormulaParser, which wraps the expression read between "(" and ")"). It evaluates to its inner expression and
 * shows as that expression in brackets.
 */
class ParenthesizedNode implements Expression {
    private final Expression inner;

    ParenthesizedNode(Expression inner) {
        this.inner = inner;
    }

    final Expression getInner() {
        return inner;
    }

    @Override
    public CellValue evaluate(EvalContext context) {
        return inner.evaluate(context);
    }

    @Override
    public String format(CellPosition position) {
        return "(" + inner.format(position) + ")";
    }

    @Override
    public String toString() {
        return "(" + inner + ")";
    }
}
