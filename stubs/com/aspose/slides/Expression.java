package com.aspose.slides;

/**
 * Stand-in for the chart formula engine's expression node (not in the tree): written from its implementers
 * (BooleanValue, DoubleValue, UnaryExpression, FunctionExpression, ComparisonCondition) and FormulaCell.
 * Each node gives its formula text under one of the names below; the others lead to it.
 */
interface Expression {
    CellValue evaluate(EvalContext context);

    default String toText(CellPosition position) {
        return format(position);
    }

    default String format(CellPosition position) {
        return toFormula(position);
    }

    default String toFormula(CellPosition position) {
        return toDisplayString(position);
    }

    default String toDisplayString(CellPosition position) {
        return toString();
    }
}
