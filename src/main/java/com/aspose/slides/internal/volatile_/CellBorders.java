/*
 * Links the border edges of table cells row by row, using a strategy chosen for each section.
 * prepare picks RestBorder for a TableHeader, LeadingBorder for a TableFooter and the shared
 * NormalBorder otherwise, captures the rows' topBorder and bottomBorder values, and primes the
 * strategy with the style. Each layoutRow call goes to the strategy's update, which links the
 * row's cells and joins them to the previous row; applySpans calls apply and reset calls finish.
 * The cell lists kept here are shared by the strategies, so prepare must come before layoutRow and
 * applySpans.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.imaging_text.ListCursor;
import com.aspose.slides.internal.imaging_text.ListCursorImpl;
import com.aspose.slides.internal.layout3.BorderResolver;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class CellBorders implements LayoutStrategy {
    
    /**
     * Strategy picked by the latest prepare; layoutRow and applySpans dereference it without a
     * check, while reset accepts null.
     */
    private BorderBase currentBorder;
    private BorderBase leadingBorder;
    /**
     * Row topBorder values captured by prepare and replaced with header start edges by
     * RestBorder.apply.
     */
    private List<BorderValues> normalBorders;
    /**
     * Cells of the latest header or body row; the next row is joined to them.
     */
    private List<TableCell> normalCells;
    /**
     * Row bottomBorder values captured by prepare and replaced with footer end edges by
     * LeadingBorder.apply.
     */
    private List<BorderValues> leadingBorders;
    private List<TableCell> leadingCells;
    private List<TableCell> restCells;
    /**
     * Set only by RestBorder.apply; while it is set, reset restores its cells' start edges.
     */
    private List<TableCell> allCells = null;
    /**
     * One NormalBorder instance serves every body section, so its first flag persists across
     * prepare calls.
     */
    private BorderBase restBorder = new NormalBorder(this);

    @Override
    public final void applySpans() {
        currentBorder.apply();
    }

    @Override
    public final void reset() {
        // finish runs before the strategy is dropped so the last rows get linked; with RestBorder
        // current it throws InvalidOperationException.
        if (currentBorder != null)
            currentBorder.finish();
        currentBorder = null;
        if (allCells != null) {
            List.Enumerator<TableCell> iter = allCells.iterator();
            try {
                while (iter.hasNext()) {
                    TableCell cell = iter.next();
                    BorderValues b = cell.startEdge;
                    b.leading = b.normal;
                }
            } finally {
                if (TypeUtil.canCast(iter, IDisposable.class)) {
                    iter.dispose();
                }
            }
        }

        if (restCells != null) {
            List.Enumerator<TableCell> iter = restCells.iterator();
            try {
                while (iter.hasNext()) {
                    TableCell cell = iter.next();
                    BorderValues b = cell.startEdge;
                    b.leading = b.normal;
                }
            } finally {
                if (TypeUtil.canCast(iter, IDisposable.class)) {
                    iter.dispose();
                }
            }
        }
    }

    @Override
    public final void layoutRow(List<TableCell> cells, BorderSource source) {
        currentBorder.update(cells, source);
    }

    @Override
    public final void prepare(CellStyle style) {
        if (TypeUtil.isInstanceOf(style, TableHeader.class)) {
            currentBorder = new RestBorder(this);
        } else {
            // The captured list is reused across sections and rebuilt only when it is missing or
            // the owner reports floating, with one entry per row in row order.
            if (normalBorders == null || owner.isFloating()) {
                normalBorders = new List<BorderValues>(owner.getRowCount());
                for (ListCursor c = new ListCursorImpl<>(owner.getRows()); c.hasNext();) {
                    BorderValues addBorder = ((TableRow) c.pop()).topBorder;
                    normalBorders.addItem(addBorder);
                }
            }
            // The footer strategy is also kept in leadingBorder so NormalBorder.finish can finish
            // through it.
            if (TypeUtil.isInstanceOf(style, TableFooter.class)) {
                leadingBorder = new LeadingBorder(this);
                currentBorder = leadingBorder;
            } else {
                if (leadingBorders == null || owner.isOverflowing()) {
                    leadingBorders = new List<BorderValues>(owner.getRowCount());
                    for (ListCursor c = new ListCursorImpl<>(owner.getRows()); c.hasNext();)
                        leadingBorders.addItem(((TableRow) c.pop()).bottomBorder);
                }
                currentBorder = restBorder;
            }
        }
        currentBorder.assignStyle(style);
    }

    private TableElement owner;
    private BorderResolver rounding;
    /**
     * True from construction until applyRange first runs; NormalBorder.update uses it to choose
     * between linking to rows and merging with the previous row.
     */
    private boolean initialized;

    public CellBorders(TableElement owner) {
        this.owner = owner;
        rounding = BorderResolver.fromDisplayKind(owner.getDisplayKind());
        initialized = true;
        int i = 0;
        // Visits the first row of each span: with row spans 2 and 1 in a three-row table, i takes
        // 0, then 2, then stops at 3.
        do {
            TableRow row = owner.getRow(i);
            // Only normal and rest come from the table's borders; leading is then set to the
            // resolved rest.
            row.topBorder.assign(owner.topBorder, true, false, true);
            row.topBorder.leading = row.topBorder.rest;
            row.bottomBorder.assign(owner.bottomBorder, true, false, true);
            row.bottomBorder.leading = row.bottomBorder.rest;
            i += row.getRowSpan();
        } while (i < owner.getRowCount());
    }
    
    private static abstract class BorderBase {
        protected CellStyle style;
        /**
         * Set by assignStyle and cleared by the next update, so only that row gets edge 0 linked
         * to the style.
         */
        protected boolean dirty;
        /**
         * Column and row edges resolved in assignStyle from the owner's and the style's borders.
         */
        private BorderEdge leadingMerged;
        private BorderEdge restMerged;
        protected CellBorders parent;

        public BorderBase(CellBorders parent) {
            this.parent = parent;
        }

        public void apply() {
            applyToCells(parent.normalCells, true, true, true);
        }

        public final void applyLeading(List<TableCell> cells) {
            // Runs to the owner's row count rather than cells.size, so cells and leadingBorders
            // need at least that many entries.
            for (int i = 0; i < parent.owner.getRowCount(); i++) {
                cells.get_Item(i).linkBorderTo(1, parent.leadingBorders.get_Item(i), false, true,
                        true);
            }
        }

        public final void applyNormal(List<TableCell> cells) {
            for (int i = 0; i < parent.owner.getRowCount(); i++) {
                cells.get_Item(i).linkBorderTo(0, parent.normalBorders.get_Item(i), false, true,
                        true);
            }
        }

        public final void applyToCells(List<TableCell> cells, boolean normal, boolean leading, boolean rest) {
            if (cells == null) {
                return;
            }

            for (int i = 0; i < cells.size(); i++) {
                cells.get_Item(i).linkBorder(1, style, normal, leading, rest);
            }
        }

        public abstract void finish();

        /**
         * Only cells in row 0 of the new list are joined, each to the cell at the same index in
         * the earlier list through edge 0.
         */
        public final void mergeCells(List<TableCell> cells, List<TableCell> mergedCells) {
            for (int i = 0; i < mergedCells.size(); i++) {
                TableCell cell = mergedCells.get_Item(i);
                if (cell.getRow() == 0) {
                    cell.linkEdge(cells.get_Item(i), 0);
                }
            }
        }

        public void update(List<TableCell> cells, BorderSource source) {
            // Local copies, so folding in a guide affects only this row and the next row starts
            // again from the assignStyle values.
            BorderEdge leadingMerged = this.leadingMerged;
            BorderEdge restMerged = this.restMerged;
            if (TypeUtil.isInstanceOf(source, Border.class)) {
                BorderedElement guide = (Border) source;
                List.Enumerator<TableCell> iter = cells.iterator();
                try {
                    while (iter.hasNext()) {
                        TableCell cell = iter.next();
                        boolean initial = false;
                        // Edge 0 takes normal and leading from the guide only for row-0 cells,
                        // edge 1 only for last-row cells; rest is linked for every cell.
                        if (cell.getRow() == 0) {
                            initial = true;
                        }
                        boolean last = cell.isLastRow();
                        cell.linkBorder(0, guide, initial, initial, true);
                        cell.linkBorder(1, guide, last, last, true);
                    }
                } finally {
                    if (TypeUtil.canCast(iter, IDisposable.class)) {
                        iter.dispose();
                    }
                }
                // The guide's column and row edges are folded into the edges that replace edge 2
                // of the first cell and edge 3 of the last.
                leadingMerged = parent.rounding.resolveBorder(leadingMerged, guide.column);
                restMerged = parent.rounding.resolveBorder(restMerged, guide.row);
            }
            if (dirty) {
                for (int i = 0; i < cells.size(); i++) {
                    cells.get_Item(i).linkBorder(0, style, true, true, true);
                }
                dirty = false;
            }
            // Walk cells and rows side by side, joining the edges of neighbouring cells
            ListCursor c = new ListCursorImpl<>(cells);
            // The first cell is taken without a check, so cells must not be empty; the row cursor
            // advances once per cell, pairing cell i with row i.
            TableCell prevCell = (TableCell) c.pop();
            ListCursor r = new ListCursorImpl<>(parent.owner.getRows());
            TableRow prevRow = (TableRow) r.pop();
            prevCell.applyBorder(2, prevRow);
            prevCell.replaceBorder(2, leadingMerged);

            for (; c.hasNext();) {
                TableCell nextCell = (TableCell) c.pop();
                TableRow nextRow = (TableRow) r.pop();
                // At each last-column cell, edge 3 of that cell and edge 2 of the following cell
                // come from their rows, and the two cells are joined on edge 3.
                if (prevCell.isLastColumn()) {
                    prevCell.applyBorder(3, prevRow);
                    nextCell.applyBorder(2, nextRow);
                    prevCell.linkEdge(nextCell, 3);
                }
                prevCell = nextCell;
                prevRow = nextRow;
            }

            prevCell.applyBorder(3, prevRow);
            prevCell.replaceBorder(3, restMerged);
        }

        public final void applyRange(List<TableCell> cells, boolean normal, boolean leading, boolean rest) {
            for (int i = 0; i < cells.size(); i++) {
                TableRow row = parent.owner.getRow(i);
                cells.get_Item(i).linkBorder(0, row, normal, leading, rest);
            }
            // Clearing initialized switches later NormalBorder updates to merging with the
            // previous row.
            parent.initialized = false;
        }

        public final void assignStyle(CellStyle style) {
            this.style = style;
            dirty = true;
            leadingMerged = parent.rounding.resolveBorder(parent.owner.columnBorder, style.column);
            restMerged = parent.rounding.resolveBorder(parent.owner.rowBorder, style.row);
        }

        public final void applyChildren(List<TableCell> cells, boolean normal, boolean leading, boolean rest) {
            if (cells == null) {
                return;
            }
            for (int i = 0; i < cells.size(); i++) {
                TableRow row = parent.owner.getRow(i);
                cells.get_Item(i).linkBorder(1, row, normal, leading, rest);
            }
        }
    }

    /**
     * Footer strategy: remembers its first and latest rows, joins each new row to the one before,
     * and rebuilds leadingBorders on apply.
     */
    private static class LeadingBorder extends BorderBase {
        @Override
        public void apply() {
            applyToCells(parent.restCells, true, true, true);
            parent.leadingBorders = new List<BorderValues>(parent.owner.getRowCount());
            BorderValues addBorder;
            List.Enumerator<TableCell> iter = parent.leadingCells.iterator();
            try {
                while (iter.hasNext()) {
                    BorderValues b = iter.next().endEdge;
                    b.rest = b.leading = b.normal;
                    addBorder = b;
                    parent.leadingBorders.addItem(addBorder);
                }
            } finally {
                if (TypeUtil.canCast(iter, IDisposable.class)) {
                    iter.dispose();
                }
            }
        }

        @Override
        public void update(List<TableCell> cells, BorderSource source) {
            super.update(cells, source);
            // The first footer row is remembered; each later one is joined to the row before it.
            if(parent.leadingCells == null) {
                parent.leadingCells = cells;
            } else {
                mergeCells(parent.restCells, cells);
            }
            parent.restCells = cells;
        }

        public LeadingBorder(CellBorders parent) {
            super(parent);
        }

        @Override
        public void finish() {
            // Joins the first footer row to the last body row, collapses the latest row's start
            // edges, then links its edge 1 to rows without leading.
            mergeCells(parent.normalCells, parent.leadingCells);
            List.Enumerator<TableCell> iter = parent.restCells.iterator();
            try {
                while (iter.hasNext()) {
                    BorderValues b = iter.next().startEdge;
                    b.rest = b.leading = b.normal;
                }
            } finally {
                if (TypeUtil.canCast(iter, IDisposable.class)) {
                    iter.dispose();
                }
            }

            applyChildren(parent.restCells, true, false, true);
        }
    }

    /**
     * Header strategy: joins each row to the previous header row or links the first to the owner's
     * rows, and rebuilds normalBorders on apply.
     */
    private static class RestBorder extends BorderBase {
        
        @Override
        public void apply() {
            super.apply();
            parent.normalBorders = new List<BorderValues>(parent.owner.getRowCount());

            BorderValues addBorder;
            List.Enumerator<TableCell> iter = parent.normalCells.iterator();
            try {
                while (iter.hasNext()) {
                    BorderValues b = iter.next().startEdge;
                    b.rest = b.leading = b.normal;
                    addBorder = b;
                    parent.normalBorders.addItem(addBorder);
                }
            } finally {
                if (TypeUtil.canCast(iter, IDisposable.class)) {
                    iter.dispose();
                }
            }

            parent.allCells = parent.normalCells;
        }

        @Override
        public void update(List<TableCell> cells, BorderSource source) {
            super.update(cells, source);
            // Later header rows are joined to the previous one; the first collapses its end edges
            // and is linked to the rows, which clears initialized.
            if(parent.normalCells != null) {
                mergeCells(parent.normalCells, cells);
            } else {
                List.Enumerator<TableCell> iter = cells.iterator();
                try {
                    while (iter.hasNext()) {
                        BorderValues b = iter.next().endEdge;
                        b.rest = b.leading = b.normal;
                    }
                } finally {
                    if (TypeUtil.canCast(iter, IDisposable.class)) {
                        iter.dispose();
                    }
                }
                applyRange(cells, true, false, true);
            }
            parent.normalCells = cells;
        }

        public RestBorder(CellBorders parent) {
            super(parent);
        }

        @Override
        public void finish() {
            // Finishing is not supported here, and reset reaches this whenever the header strategy
            // is current.
            throw new InvalidOperationException();
        }
    }

    /**
     * Body strategy: links each row to the saved row border lists and lets the footer strategy
     * finish when a footer was prepared.
     */
    private static class NormalBorder extends BorderBase {
        // Set until the first row has been laid out
        private boolean first = true;

        public NormalBorder(CellBorders parent) {
            super(parent);
        }

        @Override
        public void update(List<TableCell> cells, BorderSource source) {
            super.update(cells, source);
            // Until applyRange has run, the cells link straight to the owner's rows; after that,
            // the row is joined to the previous one and linked to normalBorders.
            if (parent.initialized) {
                applyRange(cells, true, true, true);
            } else {
                mergeCells(parent.normalCells, cells);
                applyNormal(cells);
            }
            applyLeading(cells);
            parent.normalCells = cells;

            // Only the first row this instance lays out gets leading copied from normal on its end
            // edges.
            if (first) {
                first = false;
                List.Enumerator<TableCell> iter = cells.iterator();
                try {
                    while (iter.hasNext()) {
                        BorderValues b = iter.next().endEdge;
                        b.leading = b.normal;
                    }
                } finally {
                    if (TypeUtil.canCast(iter, IDisposable.class)) {
                        iter.dispose();
                    }
                }
            }
        }

        @Override
        public void finish() {
            // A prepared footer finishes the table; otherwise only the normal slot of edge 1 of
            // the last body row is linked to the rows.
            if (parent.leadingBorder != null) {
                parent.leadingBorder.finish();
            } else {
                applyChildren(parent.normalCells, true, false, false);
            }
            if (parent != null && parent.normalCells != null) {
                List.Enumerator<TableCell> iter = parent.normalCells.iterator();
                try {
                    while (iter.hasNext()) {
                        BorderValues b = iter.next().startEdge;
                        b.leading = b.normal;
                    }
                } finally {
                    if (TypeUtil.canCast(iter, IDisposable.class)) {
                        iter.dispose();
                    }
                }
            }
        }
    }
}
