/*
 * Visitor with four callbacks, one per argument type, each returning a CellRange4.
 */
package com.aspose.slides;

interface ShapeVisitor {
    CellRange4 visitFrame(CellRangePair shape);

    CellRange4 visitGroup(CellReference group);

    CellRange4 visitText(CellPosition text);

    CellRange4 visitTable(CellColumnReference table);
}
