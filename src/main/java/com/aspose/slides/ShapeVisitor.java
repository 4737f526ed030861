package com.aspose.slides;

interface ShapeVisitor {
    CellRange visitFrame(CellRangePair shape);

    CellRange visitGroup(CellReference group);

    CellRange visitText(CellPosition text);

    CellRange visitTable(CellColumnReference table);
}
