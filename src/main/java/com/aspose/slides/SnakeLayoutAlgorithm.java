/*
 * Arranges the owned child nodes of a layout node in a grid of lines whose direction can alternate
 * from one line to the next, so the sequence runs back and forth. doLayout pairs each node with
 * its owner shape in a NodePosition, then picks one of three grid strategies (searchLayout,
 * layoutFixedCount, optimizeLayout) from the line-number option. Each strategy ends in
 * buildResult, whose computeLayoutSize call writes the final offsets into the shared NodePosition
 * list through layoutRows or layoutColumns and yields a fit scale capped at 1. doLayout then moves
 * each node to its offsets; when that scale is reduced, it rescales the nodes and returns false so
 * layout runs again.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * doLayout returns false after rescaling nodes and true otherwise, including when no child is
 * owned; isStable and allowsOverlap govern rewrites of the value keyed 30 between passes.
 */
class SnakeLayoutAlgorithm extends SmartArtLayout {
    /**
     * Largest scaled height (sizeAlt) among up to iCount nodes from iIndex, clipped at the list
     * end; an empty range gives 0. layoutRows uses it to step back by the thickness of the next
     * line.
     */
    private static double maxTrailingSpan(List<NodePosition> list, int iIndex, int iCount) {
        double iVal = 0.0;
        for (; iCount > 0 && iIndex < list.size(); iCount--, iIndex++) {
            if (list.get_Item(iIndex).getScaledSizeAlt() > iVal) {
                iVal = list.get_Item(iIndex).getScaledSizeAlt();
            }
        }
        return iVal;
    }

    /**
     * Length of a run along the width axis: each node's scaled width plus its owner shape's width,
     * except that the last counted node (iCount == 1) adds no owner width. Example: widths 50 and
     * 60 with owner widths 10 and 10 over two nodes give 50 + 10 + 60 = 120.
     */
    private static double sumSpans(List<NodePosition> list, int iIndex, int iCount) {
        double iVal = 0;
        for (; iCount > 0 && iIndex < list.size(); iCount--, iIndex++) {
            iVal += list.get_Item(iIndex).getScaledSize()
                    + (iCount > 1 ? list.get_Item(iIndex).getScaledOtherSize() : 0.0);
        }
        return iVal;
    }

    /**
     * Largest scaled width among up to iCount nodes from iIndex; layoutColumns uses it to step
     * back by the width of the next column when lines stack toward negative offsets.
     */
    private static double maxSpan(List<NodePosition> list, int iIndex, int iCount) {
        double iVal = 0.0;
        for (; iCount > 0 && iIndex < list.size(); iCount--, iIndex++) {
            if (list.get_Item(iIndex).getScaledSize() > iVal) {
                iVal = list.get_Item(iIndex).getScaledSize();
            }
        }
        return iVal;
    }

    /**
     * Height-axis counterpart of sumSpans. Callers clip iCount to the nodes left, so the last
     * counted node, which adds no owner height, is the true end of the next line.
     */
    private static double sumLeadingSpans(List<NodePosition> list, int iIndex, int iCount) {
        double iVal = 0.0;
        for (; iCount > 0 && iIndex < list.size(); iCount--, iIndex++) {
            iVal += list.get_Item(iIndex).getScaledSizeAlt()
                    + (iCount > 1 ? list.get_Item(iIndex).getScaledOtherSizeAlt() : 0.0);
        }
        return iVal;
    }

    private SmartArtLayoutAttributes getLayoutOptions() {
        // Throws ClassCastException if the base's layout data is another type; every option read
        // in this class goes through here.
        return (SmartArtLayoutAttributes) getLayoutData();
    }

    private LayoutNode findOwnerShape(LayoutNode sibling, List<LayoutNode> siblings) {
        // Only owner value 1 can have a pair: the sibling whose source item is, by reference, the
        // last child of this node's source item. Otherwise, or when no sibling matches, the result
        // is null.
        if (sibling.getSourceItem().getOwner() == 1) {
            SmartArtNodeView text
                    = sibling.getSourceItem().getLastChild();
            if (text != null) {
                for (LayoutNode shape : siblings) {
                    if (shape.getSourceItem() == text) {
                        return shape;
                    }
                }
            }
        }
        return null;
    }

    // Places the nodes line by line, 'columns' nodes per line, turning at each line end when required.
    private DoubleSize layoutColumns(List<NodePosition> shapes, int columns, int rows,
                                                  double gap, double maxSize) {
        // Modes 0 and 2 stack lines toward positive x; the other modes stack them toward negative
        // x and rely on the final shift to bring offsets back to zero.
        int isStart = getLayoutOptions().getRowOrColumnMode() == 0 || getLayoutOptions().getRowOrColumnMode() == 2 ? 1 : 0;

        // Modes 0 and 1 make the first line run forward, toward increasing y.
        int isForward = getLayoutOptions().getRowOrColumnMode() == 0 || getLayoutOptions().getRowOrColumnMode() == 1 ? 1 : 0;
        // Smallest offset seen on each axis; subtracted at the end so the minimum on each axis
        // becomes 0.
        double minColOffset = Double.MAX_VALUE;
        double minRowOffset = Double.MAX_VALUE;
        double iCurRowOffset = 0.0;
        // Total thickness across lines including gaps; returned as the width.
        double iMaxSize = 0.0;
        // Stagger accumulated from earlier lines when not centered; added to each line's length
        // when tracking the longest.
        double iCurRowSizeMax = 0.0;
        double iMaxRowSize = 0.0;

        // Running position within the current line, stored as each node's cross offset (the y
        // passed to moveTo).
        double iMaxRowOffset = 0;
        int iShapeIndex = 0;
        for (int iRow = 0; iRow < rows && iShapeIndex < shapes.size(); iRow++) {
            // With alternating direction, odd lines reverse the first line's direction; with
            // isSameDirection every line keeps it.
            boolean iFirstDirection = iRow % 2 == 0;
            boolean iForwardDir
                    = getLayoutOptions().isSameDirection() || iFirstDirection ? isForward != 0 : isForward == 0;
            double iMaxColCount = 0;
            double iRowSize = 0;
            int iStartIndex = iShapeIndex;
            int colCount = columns;
            for (int iCol = 0; iCol < colCount && iShapeIndex < shapes.size(); iShapeIndex++, iCol++) {
                // Node height plus its owner's height, except in the line's last slot, where
                // nothing follows.
                double iSize = shapes.get_Item(iShapeIndex).getScaledSizeAlt()
                        + (iCol < colCount - 1 ? shapes.get_Item(iShapeIndex).getScaledOtherSizeAlt() : 0);

                iRowSize += iSize;
                iMaxColCount = MathHelper.max(iMaxColCount, shapes.get_Item(iShapeIndex).getScaledSize());
                // Offset (x) is the line's position and cross offset (y) the position within it;
                // alignment adjusts x later.
                shapes.get_Item(iShapeIndex).setOffset(iCurRowOffset);
                shapes.get_Item(iShapeIndex).setCrossOffset(iMaxRowOffset);

                if (iCurRowOffset < minColOffset) {
                    minColOffset = iCurRowOffset;
                }
                if (iMaxRowOffset < minRowOffset) {
                    minRowOffset = iMaxRowOffset;
                }

                if (iForwardDir) {
                    iMaxRowOffset += iSize;
                } else {
                    // Offsets mark a node's smaller-coordinate edge, so moving backward subtracts
                    // the owner height and then the next node's whole height. For a line's last
                    // node, this already places the next line's first node.
                    if (iCol < colCount - 1) {
                        iMaxRowOffset -= shapes.get_Item(iShapeIndex).getScaledOtherSizeAlt();
                    }
                    if (iShapeIndex + 1 < shapes.size()) {
                        iMaxRowOffset -= shapes.get_Item(iShapeIndex + 1).getScaledSizeAlt();
                    }
                }
            }
            // Alignment needs the finished line thickness. colCount may exceed the nodes left;
            // alignNodes stops at the list end.
            alignNodes(shapes, iStartIndex, colCount, iMaxColCount);
            // No gap after the last line, so the total thickness has none trailing.
            if (iRow != rows - 1) {
                iMaxColCount += gap;
            }
            if (isStart != 0) {
                iCurRowOffset += iMaxColCount;
            } else {
                // Stacking toward negative x: move back by the gap and by the widest node of the
                // next line, so that line ends a gap before the previous one began.
                if (iRow != rows - 1) {
                    iCurRowOffset -= gap;
                }
                iCurRowOffset -= maxSpan(shapes, iShapeIndex, colCount);
            }
            iMaxSize += iMaxColCount;
            // The longest line including its accumulated stagger becomes the returned height.
            double iCurRowSize = iRowSize + iCurRowSizeMax;
            if (iCurRowSize > iMaxRowSize) {
                iMaxRowSize = iCurRowSize;
            }
            // Same direction: return to the start of the line, since a forward pass advanced by
            // exactly iRowSize.
            if (getLayoutOptions().isSameDirection()) {
                iMaxRowOffset -= iForwardDir ? iRowSize : -iRowSize;
            } else if (iShapeIndex < shapes.size()) {
                iMaxRowOffset -= (iForwardDir ? 1 : -1) * shapes.get_Item(iShapeIndex).getScaledSizeAlt();
            }

            if (getLayoutOptions().isCentered()) {
                double size = sumLeadingSpans(shapes, iShapeIndex, MathHelper.min(columns, shapes.size() - iShapeIndex));
                double m = (iForwardDir ? 1 : -1) * (iRowSize - size) / 2.0;
                if (!getLayoutOptions().isSameDirection()) {
                    m = -m;
                }
                iMaxRowOffset += m;
            } else {
                // Without centering, each line is staggered by maxSize; same-direction staggers
                // add up line after line, while alternating lines add opposite shifts, so the
                // extra length stays at one maxSize.
                double iColGaps = iForwardDir ? maxSize : -maxSize;
                if (!getLayoutOptions().isSameDirection()) {
                    iColGaps = -iColGaps;
                }
                iMaxRowOffset += iColGaps;
                if (getLayoutOptions().isSameDirection()) {
                    iCurRowSizeMax += maxSize;
                } else {
                    iCurRowSizeMax = maxSize;
                }
            }
        }
        // Shift every node so the smallest x and y seen become 0, turning negative offsets from
        // backward or reverse-stacked lines positive.
        for (NodePosition shape : shapes) {
            shape.setOffset(shape.getOffset() - minColOffset);
            shape.setCrossOffset(shape.getCrossOffset() - minRowOffset);
        }
        // Width is the summed line thicknesses and gaps; height is the longest line plus stagger.
        return new DoubleSize(iMaxSize, iMaxRowSize);
    }

    // Same as layoutColumns with the two axes swapped: 'columns' nodes per line, 'rows' lines.
    private DoubleSize layoutRows(List<NodePosition> shapes, int rows, int columns,
                                               double gap, double maxSize) {
        // Here modes 0 and 2 run the first line forward and modes 0 and 1 stack lines toward
        // positive y, the reverse pairing of layoutColumns.
        int isForward = getLayoutOptions().getRowOrColumnMode() == 0 || getLayoutOptions().getRowOrColumnMode() == 2 ? 1 : 0;
        int isStart = getLayoutOptions().getRowOrColumnMode() == 0 || getLayoutOptions().getRowOrColumnMode() == 1 ? 1 : 0;
        double minRowOffset = Double.MAX_VALUE;
        double minColOffset = Double.MAX_VALUE;
        double iTotalWidth = 0.0;
        double iCurRowOffset = 0.0;
        double iMaxOtherSize = 0.0;
        // Position within the current line, stored as each node's offset (x); lines here run along
        // x.
        double iCurColOffset = 0.0;
        double iMaxColSize = 0.0;
        int iShapeIndex = 0;
        for (int iCol = 0; iCol < rows && iShapeIndex < shapes.size(); iCol++) {
            boolean iFirstDirection = iCol % 2 == 0;
            boolean iForwardDir
                    = getLayoutOptions().isSameDirection() || iFirstDirection ? isForward != 0 : isForward == 0;
            double iMaxRowCount = 0;
            double iColSize = 0;
            int iStartIndex = iShapeIndex;
            int rowCount = columns;
            for (int iRow = 0; iRow < rowCount && iShapeIndex < shapes.size(); iShapeIndex++, iRow++) {
                double iSize = shapes.get_Item(iShapeIndex).getScaledSize()
                        + (iRow < rowCount - 1 ? shapes.get_Item(iShapeIndex).getScaledOtherSize() : 0);
                iColSize += iSize;
                // Line thickness is the tallest node in it.
                iMaxRowCount = MathHelper.max(iMaxRowCount, shapes.get_Item(iShapeIndex).getScaledSizeAlt());

                shapes.get_Item(iShapeIndex).setOffset(iCurColOffset);
                shapes.get_Item(iShapeIndex).setCrossOffset(iCurRowOffset);

                if (iCurColOffset < minRowOffset) {
                    minRowOffset = iCurColOffset;
                }
                if (iCurRowOffset < minColOffset) {
                    minColOffset = iCurRowOffset;
                }

                if (iForwardDir) {
                    iCurColOffset += iSize;
                } else {
                    if (iRow < rowCount - 1) {
                        iCurColOffset -= shapes.get_Item(iShapeIndex).getScaledOtherSize();
                    }
                    if (iShapeIndex + 1 < shapes.size()) {
                        iCurColOffset -= shapes.get_Item(iShapeIndex + 1).getScaledSize();
                    }
                }
            }
            // Vertical alignment within the line thickness adjusts cross offsets (y).
            alignNodesVertical(shapes, iStartIndex, rowCount, iMaxRowCount);
            if (iCol != rows - 1) {
                iMaxRowCount += gap;
            }
            if (isStart != 0) {
                iCurRowOffset += iMaxRowCount;
            } else {
                if (iCol != rows - 1) {
                    iCurRowOffset -= gap;
                }
                // Stacking toward negative y steps back by the gap and the tallest node of the
                // next line.
                iCurRowOffset -= maxTrailingSpan(shapes, iShapeIndex, rowCount);
            }
            iTotalWidth += iMaxRowCount;
            double iCurColSize = iColSize + iMaxOtherSize;
            if (iCurColSize > iMaxColSize) {
                iMaxColSize = iCurColSize;
            }
            // Same rule as layoutColumns: return to the line start, or, when alternating, turn so
            // the next line meets the previous line's last node.
            if (getLayoutOptions().isSameDirection()) {
                iCurColOffset -= iForwardDir ? iColSize : -iColSize;
            } else if (iShapeIndex < shapes.size()) {
                iCurColOffset -= (iForwardDir ? 1 : -1) * shapes.get_Item(iShapeIndex).getScaledSize();
            }

            if (getLayoutOptions().isCentered()) {
                double size = sumSpans(shapes, iShapeIndex, MathHelper.min(rowCount, shapes.size() - iShapeIndex));
                double m = (iForwardDir ? 1 : -1) * (iColSize - size) / 2.0;
                if (!getLayoutOptions().isSameDirection()) {
                    m = -m;
                }
                iCurColOffset += m;
            } else {
                double iColGaps = iForwardDir ? maxSize : -maxSize;
                if (!getLayoutOptions().isSameDirection()) {
                    iColGaps = -iColGaps;
                }
                iCurColOffset += iColGaps;
                if (getLayoutOptions().isSameDirection()) {
                    iMaxOtherSize += maxSize;
                } else {
                    iMaxOtherSize = maxSize;
                }
            }
        }
        // Smallest x and y become 0.
        for (NodePosition shape : shapes) {
            shape.setOffset(shape.getOffset() - minRowOffset);
            shape.setCrossOffset(shape.getCrossOffset() - minColOffset);
        }
        // Width is the longest line plus stagger; height is the summed line thicknesses and gaps.
        return new DoubleSize(iMaxColSize, iTotalWidth);
    }

    /**
     * Dispatches by direction with maxHSize as the gap and a stagger step of maxVSize times the
     * first node's length plus its owner's length along the line, or 0 when centered. Example:
     * maxVSize 0.5 and a first node 100 wide with a 20-wide owner give a step of 60 in row
     * direction. Either call overwrites the offsets of every node it places.
     */
    private DoubleSize computeLayoutSize(List<NodePosition> shapes, int rows, int columns,
                                                      double maxHSize, double maxVSize) {
        double iSpace = getLayoutOptions().isCentered() ? 0 : 1 * maxVSize;
        if (getLayoutOptions().isRowDirection()) {
            return layoutRows(shapes, rows, columns, maxHSize,
                    iSpace * (shapes.get_Item(0).getScaledSize() + shapes.get_Item(0).getScaledOtherSize()));
        }
        return layoutColumns(shapes, rows, columns, maxHSize,
                iSpace * (shapes.get_Item(0).getScaledSizeAlt() + shapes.get_Item(0).getScaledOtherSizeAlt()));
    }

    /**
     * Smallest grid holding all nodes, grown one dimension at a time. With 5 nodes in column
     * direction it goes 1x1, 2x1, 2x2, 3x2, giving 3 rows by 2 columns; row direction ends at 2
     * rows by 3 columns. Either way the layout method receives 2 lines of 3 nodes.
     */
    private LayoutResult searchLayout(List<NodePosition> shapes, DoubleSize availSize,
                                                              double maxHSize, double maxVSize) {
        int rows = 1;
        int columns = 1;
        while (rows * columns < shapes.size()) {
            if (getLayoutOptions().isRowDirection() ? columns > rows : rows <= columns) {
                rows++;
            } else {
                columns++;
            }
        }
        return buildResult(shapes, rows, columns, maxHSize, maxVSize, availSize.copy());
    }

    /**
     * Lays out the grid and scales it to fit both dimensions, never above 1. Example: available
     * 100 by 50 and layout 200 by 40 give min(1, 50/40, 100/200) = 0.5. The stored bounds are the
     * unscaled layout size.
     */
    private LayoutResult buildResult(List<NodePosition> shapes, int rows, int columns,
                                                             double maxHSize, double maxVSize, DoubleSize availSize) {
        DoubleSize iLayoutSize = computeLayoutSize(shapes, rows, columns, maxHSize, maxVSize).copy();
        double iScale = MathHelper.min(1.0,
                MathHelper.min(availSize.getHeight() / iLayoutSize.getHeight(),
                        availSize.getWidth() / iLayoutSize.getWidth()));
        return new LayoutResult(columns, rows, iScale, iLayoutSize.copy());
    }

    /**
     * Within a line of thickness maxHSize, mode 3 moves a node by the full slack and mode 2 by
     * half; other modes leave it. Example: thickness 100 and node width 60 give +40 or +20.
     */
    private void alignNodes(List<NodePosition> shapes, int iIndex, int iCount, double maxHSize) {
        for (; iCount > 0 && iIndex < shapes.size(); iCount--, iIndex++) {
            double iOffset = 0.0;
            if (getLayoutOptions().getHorizontalAlign() == 3) {
                iOffset = maxHSize - shapes.get_Item(iIndex).getScaledSize();
            } else if (getLayoutOptions().getHorizontalAlign() == 2) {
                iOffset = (maxHSize - shapes.get_Item(iIndex).getScaledSize()) / 2.0;
            }
            shapes.get_Item(iIndex).setOffset(shapes.get_Item(iIndex).getOffset() + iOffset);
        }
    }

    // Grows the grid while it fits the desired size, shrinking the nodes until all of them are placed.
    private LayoutResult optimizeLayout(List<NodePosition> shapes, DoubleSize desiredSize,
                                                                double maxHSize, double maxVSize) {
        int iRemainingShapes = shapes.size();
        // Shrink factor accumulated across attempts and applied to every node before measuring.
        double iTotalAutofitScale = 1.0;
        int rows = 1;
        int columns = 1;
        while (iRemainingShapes > 0) {
            // A 1 by 1 grid already holds one node, so each attempt starts with n - 1 left.
            iRemainingShapes = shapes.size() - 1;
            rows = 1;
            columns = 1;
            if (iTotalAutofitScale != 1.0) {
                for (NodePosition shape : shapes) {
                    shape.setScale(iTotalAutofitScale);
                }
            }
            // The gap is not a node size, so it is scaled here by hand.
            double iScaledMaxHSize = maxHSize * iTotalAutofitScale;
            DoubleSize iLayoutSize
                    = computeLayoutSize(shapes, 1, 1, iScaledMaxHSize, maxVSize).copy();
            if (getLayoutOptions().isRowDirection()) {
                // Add columns while the width fits; each accepted column places one more node. On
                // overflow the column is dropped and iLayoutSize keeps the oversized width, which
                // ends the loop.
                while (iRemainingShapes > 0 && iLayoutSize.getWidth() <= desiredSize.getWidth()) {
                    columns++;
                    computeLayoutSize(shapes, 1, columns, iScaledMaxHSize, maxVSize)
                            .copyTo(iLayoutSize);
                    if (iLayoutSize.getWidth() <= desiredSize.getWidth()) {
                        iRemainingShapes--;
                    } else {
                        columns--;
                    }
                }
                // Then add rows; each accepted row places a full line of columns nodes.
                while (iRemainingShapes > 0 && iLayoutSize.getHeight() <= desiredSize.getHeight()) {
                    rows++;
                    computeLayoutSize(shapes, rows, columns, iScaledMaxHSize, maxVSize)
                            .copyTo(iLayoutSize);
                    if (iLayoutSize.getHeight() <= desiredSize.getHeight()) {
                        iRemainingShapes -= columns;
                    } else {
                        rows--;
                    }
                }
            } else {
                // Column direction mirrors this: rows first, one node each, then columns of rows
                // nodes each.
                while (iRemainingShapes > 0 && iLayoutSize.getHeight() <= desiredSize.getHeight()) {
                    rows++;
                    computeLayoutSize(shapes, rows, 1, iScaledMaxHSize, maxVSize).copyTo(iLayoutSize);
                    if (iLayoutSize.getHeight() <= desiredSize.getHeight()) {
                        iRemainingShapes--;
                    } else {
                        rows--;
                    }
                }
                while (iRemainingShapes > 0 && iLayoutSize.getWidth() <= desiredSize.getWidth()) {
                    columns++;
                    computeLayoutSize(shapes, rows, columns, iScaledMaxHSize, maxVSize).copyTo(iLayoutSize);
                    if (iLayoutSize.getWidth() <= desiredSize.getWidth()) {
                        iRemainingShapes -= rows;
                    } else {
                        columns--;
                    }
                }
            }

            // Nodes remain: measure one more column and one more row, and shrink by the better
            // fit. Example: desired 100 by 100, an extra column gives 125 by 80 (ratio 0.8), an
            // extra row 90 by 160 (ratio 0.625), so the scale is multiplied by 0.8.
            if (iRemainingShapes > 0) {
                DoubleSize iLayoutSize2
                        = computeLayoutSize(shapes, rows, columns + 1, iScaledMaxHSize, maxVSize)
                        .copy();
                DoubleSize iLayoutSize3
                        = computeLayoutSize(shapes, rows + 1, columns, iScaledMaxHSize, maxVSize)
                        .copy();
                iTotalAutofitScale
                        *= MathHelper.max(
                        MathHelper.min(desiredSize.getHeight() / iLayoutSize3.getHeight(),
                                desiredSize.getWidth() / iLayoutSize3.getWidth()),
                        MathHelper.min(desiredSize.getHeight() / iLayoutSize2.getHeight(),
                                desiredSize.getWidth() / iLayoutSize2.getWidth()));
            }
        }

        // Scales return to 1 so buildResult measures the chosen grid at full size and derives its
        // own fit scale against desiredSize.
        for (NodePosition shape : shapes) {
            shape.resetScale();
        }

        return buildResult(shapes, rows, columns, maxHSize, maxVSize, desiredSize.copy());
    }

    /**
     * Places count nodes per line on ceil(n / count) lines, swapping arguments for column
     * direction so both layout methods receive the same shape. Example: 7 nodes and count 3 give
     * lines of 3, 3 and 1. count must be positive; doLayout clamps it to at least 1.
     */
    private LayoutResult layoutFixedCount(List<NodePosition> shapes, DoubleSize desiredSize,
                                                                  double maxHSize, double maxVSize, int count) {
        // Fewer nodes than count make a single short line.
        int columns = MathHelper.min(count, shapes.size());
        int rows = (int) TypeUtil.castTo(MathHelper.ceiling((double) shapes.size() / count), 14);

        return buildResult(shapes, getLayoutOptions().isRowDirection() ? rows : columns,
                getLayoutOptions().isRowDirection() ? columns : rows, maxHSize, maxVSize, desiredSize.copy());
    }

    /**
     * Same rule as alignNodes on the other axis: under vertical mode 3 or 2, cross offsets shift
     * by the full or half slack between line thickness and node height.
     */
    private void alignNodesVertical(List<NodePosition> list, int iIndex, int iCount,
                                                        double maxHSize) {
        for (; iCount > 0 && iIndex < list.size(); iCount--, iIndex++) {
            double iOffset = 0.0;
            if (getLayoutOptions().getVerticalAlign() == 3) {
                iOffset = maxHSize - list.get_Item(iIndex).getScaledSizeAlt();
            } else if (getLayoutOptions().getVerticalAlign() == 2) {
                iOffset = (maxHSize - list.get_Item(iIndex).getScaledSizeAlt()) / 2.0;
            }
            list.get_Item(iIndex).setCrossOffset(list.get_Item(iIndex).getCrossOffset() + iOffset);
        }
    }

    @Override
    public void onSizeChanged(LayoutNode node, double size) {
        // Key 30 is also the one doLayout reads as the gap and allowsOverlap accepts.
        node.setBaseValue(30, size);
    }

    @Override
    public boolean allowsOverlap(int iParameterType) {
        // Only key 30 passes, which limits isStable's rewrites to that key.
        return iParameterType == 30;
    }

    /**
     * Places the owned children in a grid and moves their shapes; returns false to request another
     * pass when the fit scale is reduced.
     */
    @Override
    public boolean doLayout(com.aspose.slides.LayoutNode node) {
        List<NodePosition> shapes = new List<>();
        // Only children with owner value 1 are placed; each is paired with its owner shape, which
        // may be null.
        for (LayoutNode shape : node.getChildren()) {
            if (shape.getSourceItem().getOwner() == 1) {
                shapes.addItem(new NodePosition(findOwnerShape(shape, node.getChildren()), shape));
            }
        }
        // No owned children: nothing to place, and the layout counts as done.
        if (shapes.size() == 0) {
            return true;
        }
        double maxHSize = node.getValue(30);

        DoubleSize desiredSize
                = new DoubleSize(node.getValue(61), node.getValue(15));
        // The axis along which lines run loses the values keyed 3 and 14, floored at 1 so the fit
        // never targets a zero or negative size.
        if (getLayoutOptions().isRowDirection()) {
            desiredSize.setWidth(
                    MathHelper.max(1.0, node.getValue(61) - node.getValue(3) - node.getValue(14)));
        } else {
            desiredSize.setHeight(
                    MathHelper.max(1.0, node.getValue(15) - node.getValue(3) - node.getValue(14)));
        }
        LayoutResult iLayoutResult = new LayoutResult();
        LayoutResult iLayoutResultTemp;
        // Option 1 picks the smallest grid, option 2 a fixed count per line taken from
        // getLineSpacing, and any other value the fitting search.
        switch (getLayoutOptions().getLineNumber()) {
            case 1:
                iLayoutResultTemp
                        = searchLayout(shapes, desiredSize.copy(), maxHSize, node.getValue(0));
                break;
            case 2:
                iLayoutResultTemp = layoutFixedCount(shapes, desiredSize.copy(), maxHSize,
                        node.getValue(0), MathHelper.max(1, getLayoutOptions().getLineSpacing()));
                break;
            default:
                iLayoutResultTemp
                        = optimizeLayout(shapes, desiredSize.copy(), maxHSize, node.getValue(0));
                break;
        }
        // Copied into a separate instance, as for any value type.
        iLayoutResultTemp.copyTo(iLayoutResult);
        node.getLayout().setRawWidth(iLayoutResult.getScaledHeight());
        node.getLayout().setHeight(iLayoutResult.getScaledWidth());

        // Overrides repeat the desired size, so the along-line dimension again loses values 3 and
        // 14.
        if (getLayoutOptions().isRowDirection()) {
            node.getLayout()
                    .setWidthOverride(
                            MathHelper.max(1.0, node.getValue(61) - node.getValue(3) - node.getValue(14)));
            node.getLayout().setHeightOverride(node.getValue(15));
        } else {
            node.getLayout().setWidthOverride(node.getValue(61));
            node.getLayout().setHeightOverride(
                    MathHelper.max(1.0, node.getValue(15) - node.getValue(3) - node.getValue(14)));
        }

        applyAlignment(node, getLayoutOptions().getHorizontalAlign(), getLayoutOptions().getVerticalAlign());

        // Offsets come from the last computeLayoutSize call in buildResult, measured with every
        // scale at 1.
        for (NodePosition pShapePos : shapes) {
            pShapePos.getShape().getLayout().moveTo(new Vector2D(pShapePos.getOffset(), pShapePos.getCrossOffset()));
        }

        // The nodes did not fit at full size: apply the scale and request another pass.
        if (isScaleReduced(iLayoutResult.getColumns())) {
            // getColumns returns the fit scale; storing it under key 30 changes the value read as
            // the gap at the start of the next pass.
            node.setBaseValue(30, iLayoutResult.getColumns());
            for (NodePosition pShapePos : shapes) {
                pShapePos.setScale(iLayoutResult.getColumns());
                pShapePos.applyToShape();
            }
            // Reset only after every shape has been rescaled.
            node.resetValues();
            return false;
        }
        return true;
    }

    @Override
    public boolean isStable(com.aspose.slides.LayoutNode node) {
        boolean iResult = true;
        if (node.getRuleSet() != null) {
            // Iterates over an array copy of the rule set's constraints.
            for (LayoutConstraint constr : node.getRuleSet().getChildren().toArray(new LayoutConstraint[0])) {
                LayoutNode refNode
                        = constr.getFirstSource(node);
                if (refNode != null && hasValidSize(refNode)) {
                    double factor = node.getClosestDistance(constr);
                    // The referenced node's effective value times this node's distance factor.
                    double result = refNode.getEffectiveValue(constr.getRefType()) * factor;
                    // For special connector types with a negative factor, a nonzero adjust value
                    // (10 when the constraint type is 61, else 11) replaces the effective value.
                    if (SmartArtMath.isSpecialConnectorType(constr.getRefType()) && factor < 0.0) {
                        int adjValType = constr.getType() == 61 ? 10 : 11;
                        double dval = refNode.getLayout().getAdjustValue(adjValType);
                        if (dval != 0.0) {
                            result = dval * factor;
                        }
                    }
                    // Proceeds only when the result matches the reference's current value times
                    // the factor.
                    if (almostEqual(result, refNode.getCurrentValue(constr.getRefType()) * factor)) {
                        double value = node.getValue(constr.getType());
                        // Op 2 constraints on an overlap key whose result already matches this
                        // node's value are written back as the base value; the node counts as
                        // unstable when its value then equals the result.
                        if (constr.getOp() == 2 && almostEqual(result, value)
                                && allowsOverlap(constr.getType())) {
                            node.setBaseValue(constr.getType(), result);
                            iResult &= node.getValue(constr.getType()) != result;
                        }
                    }
                }
            }
        }
        return iResult;
    }

    /**
     * Value-type record of a chosen grid: line counts, fit scale and unscaled layout bounds,
     * passed around through copy and copyTo.
     */
    private static class LayoutResult extends ValueType {
        private int columns;
        private int rows;
        private double scale;
        /**
         * Each instance owns its bounds object; the constructor and copyTo write into it through
         * DoubleSize.copyTo rather than storing the argument.
         */
        private DoubleSize bounds = new DoubleSize();

        /**
         * Returns the scale, not the column count; doLayout tests and applies it.
         */
        public final double getColumns() {
            return this.scale;
        }

        /**
         * Scaled bounds width, which doLayout uses as the raw width.
         */
        public final double getScaledHeight() {
            return this.bounds.getWidth() * this.scale;
        }

        /**
         * Scaled bounds height, which doLayout uses as the height.
         */
        public final double getScaledWidth() {
            return this.bounds.getHeight() * this.scale;
        }

        public LayoutResult() {
        }

        public LayoutResult(int columns, int rows, double scale, DoubleSize size) {
            this.columns = columns;
            this.rows = rows;
            this.scale = scale;
            size.copyTo(this.bounds);
        }

        private boolean isSameAs(LayoutResult value) {
            return value.columns == this.columns && value.rows == this.rows && value.scale == this.scale
                    && TypeHelper.valuesEqual(value.bounds, this.bounds);
        }

        public void copyTo(LayoutResult dest) {
            dest.columns = this.columns;
            dest.rows = this.rows;
            dest.scale = this.scale;
            this.bounds.copyTo(dest.bounds);
        }

        @Override
        public Object Clone() {
            return this.copy();
        }

        @Override
        public void CloneTo(Object dst) {
            this.copyTo((LayoutResult) dst);
        }

        @Override
        public Object clone() {
            return this.copy();
        }

        @Override
        public boolean equals(Object source) {
            if (TypeHelper.referenceEquals(null, source)) {
                return false;
            }
            if (TypeHelper.referenceEquals(this, source)) {
                return true;
            }
            if (!(source instanceof LayoutResult)) {
                return false;
            }
            return this.isSameAs((LayoutResult) source);
        }

        @Override
        public int hashCode() {
            // Adding 0.0 turns -0.0 into 0.0, so the two zeros that equals treats as equal also
            // hash alike.
            return java.util.Objects.hash(columns, rows, scale + 0.0, bounds);
        }

        public LayoutResult copy() {
            LayoutResult dst = new LayoutResult();
            this.copyTo(dst);
            return dst;
        }
    }

    // Offsets and scale of a laid-out node together with its optional owner shape.
    private static class NodePosition {
        /**
         * The placed node and its owner shape, which is null when no pair was found.
         */
        private com.aspose.slides.LayoutNode shape;
        private com.aspose.slides.LayoutNode otherShape;

        /**
         * Unscaled width (size) and height (sizeAlt) of the node and of its owner, read once at
         * construction; owner sizes stay 0 without an owner.
         */
        private double size;
        private double sizeAlt;
        private double otherSize;
        private double otherSizeAlt;
        /**
         * Multiplier used by every scaled getter; 1 except while optimizeLayout tries a shrink or
         * after doLayout sets the fit scale.
         */
        private double scale;
        /**
         * offset becomes x and crossOffset y in doLayout's moveTo.
         */
        private double offset;
        private double crossOffset;

        public final double getOffset() {
            return offset;
        }

        public final double getScaledSize() {
            return size * scale;
        }

        public final double getCrossOffset() {
            return crossOffset;
        }

        public final void setOffset(double value) {
            offset = value;
        }

        public final void setScale(double value) {
            scale = value;
        }

        public final void setCrossOffset(double value) {
            crossOffset = value;
        }

        /**
         * The owner shape comes first and the placed node second.
         */
        public NodePosition(com.aspose.slides.LayoutNode ownerShape, com.aspose.slides.LayoutNode pShape) {
            this.shape = pShape;
            this.otherShape = ownerShape;
            this.size = pShape.getLayout().getScaledWidth();
            this.sizeAlt = pShape.getLayout().getScaledHeight();
            if (ownerShape != null) {
                this.otherSize = ownerShape.getLayout().getScaledWidth();
                this.otherSizeAlt = ownerShape.getLayout().getScaledHeight();
            }
            this.scale = 1;
        }

        public final com.aspose.slides.LayoutNode getShape() {
            return shape;
        }

        public final void resetScale() {
            this.scale = 1;
        }

        /**
         * Pushes the scale into the node. With a nonzero adjust value 12, base values 15 and 61
         * take ratios from fitAspectSize times the scale; otherwise values 61 and 15 are scaled
         * directly. Adjust values 10 and 11 get width- and height-based sizes, and the owner shape
         * is scaled in both cases.
         */
        public final void applyToShape() {
            double adjRatio = shape.getLayout().getAdjustValue(12);
            if (adjRatio != 0) {
                DoubleSize newBounds = SmartArtMath.fitAspectSize(adjRatio, shape.getLayout().getEffectiveHeight(),
                        shape.getLayout().getEffectiveWidth()).copy();
                double newNodeHeight = newBounds.getWidth() / shape.getLayout().getEffectiveHeight() * scale;
                double newNodeWidth = newBounds.getHeight() / shape.getLayout().getEffectiveWidth() * scale;

                shape.setBaseValue(15, newNodeWidth);
                shape.setBaseValue(61, newNodeHeight);

                // Values 32 and 18 also take the new height ratio when the inherited
                // isScaleReduced check accepts the unscaled ratio.
                if (SmartArtLayout.isScaleReduced(newBounds.getWidth() / shape.getLayout().getEffectiveHeight())) {
                    shape.setBaseValue(32, newNodeHeight);
                    shape.setBaseValue(18, newNodeHeight);
                }

                shape.getLayout().setAdjustValue(11, sizeAlt * newNodeWidth);
                shape.getLayout().setAdjustValue(10, size * newNodeHeight);
            } else {
                shape.scaleValues(scale, 61, 15);
                shape.getLayout().setAdjustValue(11, getScaledSizeAlt());
                shape.getLayout().setAdjustValue(10, getScaledSize());
            }

            if (otherShape != null) {
                otherShape.scaleValues(scale, 61, 15);
            }
        }

        public final double getScaledSizeAlt() {
            return sizeAlt * scale;
        }

        public final double getScaledOtherSize() {
            return otherSize * scale;
        }

        public final double getScaledOtherSizeAlt() {
            return otherSizeAlt * scale;
        }
    }
}
