package com.aspose.slides;

/** Stand-in for the library's Expression interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface Expression {
    CellValue evaluate(EvalContext p0);
    default String format(CellPosition p0) { throw new UnsupportedOperationException("Expression.format is not available here"); }
    default String toDisplayString(CellPosition p0) { throw new UnsupportedOperationException("Expression.toDisplayString is not available here"); }
    default String toFormula(CellPosition p0) { throw new UnsupportedOperationException("Expression.toFormula is not available here"); }
    String toString();
    default String toText(CellPosition p0) { throw new UnsupportedOperationException("Expression.toText is not available here"); }
}
