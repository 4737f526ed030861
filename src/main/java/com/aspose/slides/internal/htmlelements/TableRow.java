/*
 * Models a table row. It reads and writes alignment, colour and character attributes, finds its
 * position among the rows of the enclosing table or section, and inserts or removes TD cells by
 * index. Each cell operation builds a fresh TableRowCells view with getCells and checks the index
 * against its length before touching the tree. When visited, the row brackets its children between
 * visitTableRowStart and visitTableRowEnd.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.TreeNode;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.domapi.ArgumentOutOfRangeException;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.htmlcore.ElementBase;
import com.aspose.slides.internal.htmlcore.ElementVisitor;
import com.aspose.slides.ms.System.StringHelper;

public class TableRow extends ElementBase {
    // Inserts a new TD before the cell at index i; -1 or the cell count appends it.
    public final HtmlElement getCell(int i) {
        TableRowCells cells = getCells();
        // The valid range is -1 through the cell count inclusive. With 3 cells, 3 or -1 appends, 1
        // inserts before the second cell, and 4 or -2 throws.
        if (i < -1 || i > cells.getLength()) {
            throw new ArgumentOutOfRangeException((byte) 1);
        }

        // The cell is created by the owning document and starts detached until it is placed.
        HtmlElement before =
                com.aspose.slides.internal.util.TypeUtil.asType(getDocument().createElement("TD"), HtmlElement.class);
        if (i == -1 || i == cells.getLength()) {
            before = com.aspose.slides.internal.util.TypeUtil.asType(appendChild(before), HtmlElement.class);
        } else {
            // The new cell becomes this row's child just before the existing cell at i, and the
            // returned node is cast back to HtmlElement.
            before = com.aspose.slides
                    .internal.casting.TypeUtil
                    .asType(insertBefore(before, ((TreeNode) cells.item(i))),
                            HtmlElement.class);
        }
        return before;
    }

    @Override
    public void accept(ElementVisitor elementVisitor) {
        elementVisitor.visitTableRowStart(this);
        acceptChildren(elementVisitor);
        elementVisitor.visitTableRowEnd(this);
    }

    public TableRow(QualifiedName qualifiedName, XmlDocument2 document) {
        super(qualifiedName, document);
    }

    /**
     * Returns the position among all rows of the nearest TableElement ancestor, computed by
     * indexIn over getTableRows, or -1 when the row has no table ancestor. getIndex works the same
     * way relative to the nearest section's rows.
     */
    public final int getCellIndex() {
        TableElement element = findAncestor(TableElement.class);
        if (element != null) {
            return indexIn(element.getTableRows());
        } else {
            return -1;
        }
    }

    public final void setCharOff(String value) {
        setAttribute("charoff", value);
    }

    public final int getIndex() {
        TableSection rowGroup = findAncestor(TableSection.class);
        if (rowGroup != null) {
            return indexIn(rowGroup.getRows());
        } else {
            return -1;
        }

    }

    public final TableRowCells getCells() {
        return new TableRowCells(this);
    }

    public final String getAlign() {
        return getStyleValue("align", StringHelper.EMPTY);
    }

    public final String getBgColor() {
        return getStyleValue("bgcolor", StringHelper.EMPTY);
    }

    public final String getChar() {
        return getStyleValue("char", StringHelper.EMPTY);
    }

    // Removes the cell at index i; -1 removes the last cell.
    public final void deleteCell(int i) {
        TableRowCells cells = getCells();
        // The upper bound is exclusive here because an existing cell must be removed. With 3
        // cells, -1 removes index 2, 2 removes the same last cell, and 3 throws.
        if (i < -1 || i >= cells.getLength()) {
            throw new ArgumentOutOfRangeException((byte) 1);
        }

        ElementBase node = com.aspose.slides.internal.util.TypeUtil.asType(
                cells.item(i == -1 ? cells.getLength() - 1 : i), ElementBase.class);
        // Removal goes through the cell's own parent rather than this row, so the call doesn't
        // rely on which node holds the cell.
        node.getParentNode().removeChild(node);
    }

    public final void setVAlign(String value) {
        setAttribute("valign", value);
    }

    public final String getCharOff() {
        return getStyleValue("charoff", StringHelper.EMPTY);
    }

    public final String getVAlign() {
        return getStyleValue("valign", StringHelper.EMPTY);
    }

    public final void setAlign(String value) {
        setAttribute("align", value);
    }

    public final void setBgColor(String value) {
        setAttribute("bgcolor", value);
    }

    public final void setChar(String value) {
        setAttribute("char", value);
    }
}
