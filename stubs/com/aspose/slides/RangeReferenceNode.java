package com.aspose.slides;

/** Stand-in for the chart formula engine's reference node (not in the tree): written from its caller FormulaParser.
 *  A cell, row, area or range-pair reference in a formula; it evaluates to itself as a reference value (type code 4). */
class RangeReferenceNode implements Expression {
    private final CellReference2 reference;

    RangeReferenceNode(CellReference2 reference) {
        this.reference = reference;
    }

    final CellReference2 getReference() {
        return reference;
    }

    @Override
    public CellValue evaluate(EvalContext context) {
        return new CellValue(reference, 4);
    }

    @Override
    public String toString() {
        return String.valueOf(reference);
    }
}
