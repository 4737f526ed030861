package com.aspose.slides;

/** Stand-in for the library's Expression interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface Expression {
    CellValue evaluate(EvalContext p0);
    String format(CellPosition p0);
    String toDisplayString(CellPosition p0);
    String toFormula(CellPosition p0);
    String toText(CellPosition p0);
}
