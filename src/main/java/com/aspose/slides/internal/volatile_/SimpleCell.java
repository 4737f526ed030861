/*
 * Stand-alone table cell that is never merged and counts as both the last row and the last column.
 * It builds new edge values in initEdges and has no primary cell, so getPrimary throws.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.exceptions.NotSupportedException;

public class SimpleCell extends TableCell {

    public SimpleCell(TableElement table, Border border, int columnIndex) {
        // The row and column passed up are zero; the border becomes the owner.
        super(table, 0, 0);
        setOwner(border);
    }

    @Override
    protected void initEdges() {
        startEdge = BorderValues.create(edgeFactory);
        endEdge = BorderValues.create(edgeFactory);
        topEdge = EdgeDefaults.create();
        bottomEdge = EdgeDefaults.create();
    }

    @Override
    public boolean isMerged() {
        return false;
    }

    @Override
    public TableCell2 getPrimary() {
        throw new NotSupportedException();
    }

    @Override
    public boolean isLastRow() {
        return true;
    }

    @Override
    public boolean isLastColumn() {
        return true;
    }
}
