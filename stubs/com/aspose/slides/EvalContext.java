package com.aspose.slides;

/**
 * Stand-in for the chart formula engine's evaluation context (not in the tree): written from its callers
 * (FormulaCell makes one per evaluation; the functions and comparisons read the workbook through it).
 */
class EvalContext {
    private final FormulaCell cell;

    EvalContext(FormulaCell cell) {
        this.cell = cell;
    }

    final FormulaCell getCell() {
        return cell;
    }

    final IWorkbookContext getWorkbook() {
        return cell.getContext().getCellContainer();
    }
}
