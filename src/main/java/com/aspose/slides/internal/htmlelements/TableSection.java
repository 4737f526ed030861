/*
 * Models a table row group whose visitor behaviour depends on its node name: TBODY, THEAD and
 * TFOOT each map to their own start and end callbacks around the children. Rows come from getRows,
 * a RowListView over getElementsByTagName("TR") that is built anew on every call. getRow and
 * deleteRow take that view, check the index, and then insert a new TR or remove an existing one.
 * The remaining members read attributes with an empty-string fallback or write them back.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.NodeSource;
import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.TreeNode;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.domapi.ArgumentOutOfRangeException;
import com.aspose.slides.internal.domapi.INode;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.htmlcore.ElementBase;
import com.aspose.slides.internal.htmlcore.ElementVisitor;
import com.aspose.slides.ms.System.StringHelper;

public class TableSection extends ElementBase {
    // Inserts a new TR before the row at index i; -1 or the row count appends it.
    public final HtmlElement getRow(int i) {
        NodeSource nodeSource = getRows();
        // This accepts -1 through the row count inclusive. With 2 rows, -1 or 2 appends, 0 inserts
        // before the first row, and 3 throws.
        if (i < -1 || i > nodeSource.getLength()) {
            throw new ArgumentOutOfRangeException((byte) 1);
        }

        HtmlElement rowElement =
                com.aspose.slides
                        .internal.casting.TypeUtil
                        .asType(getDocument().createElement("TR"),
                                HtmlElement.class);
        // Appending uses appendChild on this section, so the new row becomes its last child.
        if (i == -1 || i == nodeSource.getLength()) {
            rowElement =
                    com.aspose.slides
                            .internal.casting.TypeUtil
                            .asType(appendChild(rowElement), HtmlElement.class);
        } else {
            // The reference row is taken from the tag-name view, and insertBefore is called with
            // this section as the parent.
            INode nodeAt = nodeSource.item(i);
            rowElement = com.aspose.slides
                    .internal.casting.TypeUtil
                    .asType(
                            insertBefore(rowElement,
                                    com.aspose.slides
                                            .internal.casting.TypeUtil
                                            .asType(nodeAt,
                                                    TreeNode.class)),
                            HtmlElement.class);
        }

        return rowElement;
    }

    @Override
    public void accept(ElementVisitor elementVisitor) {
        // Names are compared exactly and in upper case. Any other name produces no callbacks, and
        // its children are not visited.
        if ("TBODY".equals(getNodeName())) {
            elementVisitor.visitTableBodyStart(this);
            acceptChildren(elementVisitor);
            elementVisitor.visitTableBodyEnd(this);
        } else if ("THEAD".equals(getNodeName())) {
            elementVisitor.visitTableHeadStart(this);
            acceptChildren(elementVisitor);
            elementVisitor.visitTableHeadEnd(this);
        } else if ("TFOOT".equals(getNodeName())) {
            elementVisitor.visitTableFootStart(this);
            acceptChildren(elementVisitor);
            elementVisitor.visitTableFootEnd(this);
        }
    }

    public TableSection(QualifiedName qualifiedName, XmlDocument2 document) {
        super(qualifiedName, document);
    }

    public final String getAlign() {
        return getStyleValue("align", StringHelper.EMPTY);
    }

    public final void setVAlign(String value) {
        setAttribute("valign", value);
    }

    public final String getChar() {
        return getStyleValue("char", StringHelper.EMPTY);
    }

    public final String getCharOff() {
        return getStyleValue("charoff", StringHelper.EMPTY);
    }

    public final String getVAlign() {
        return getStyleValue("valign", StringHelper.EMPTY);
    }

    /**
     * A new view is made on each call from a fresh TR query, so counts and indexes reflect the
     * tree at that moment.
     */
    public final NodeCollection getRows() {
        return new RowListView(this, getElementsByTagName("TR"));
    }

    // Removes the row at index i; -1 removes the last row.
    public final void deleteRow(int i) {
        NodeSource nodeSource = getRows();
        // The upper bound is exclusive here. With 2 rows, -1 and 1 both remove the second row, and
        // 2 throws.
        if (i < -1 || i >= nodeSource.getLength()) {
            throw new ArgumentOutOfRangeException((byte) 1);
        }

        ElementBase nodeAt = com.aspose.slides
                .internal.casting.TypeUtil
                .asType(nodeSource.item(i == -1 ? nodeSource.getLength() - 1 : i),
                        ElementBase.class);
        // The row is removed through its own parent rather than this section, so the call doesn't
        // depend on the row being a direct child.
        nodeAt.getParentNode().removeChild(nodeAt);
    }

    public final void setAlign(String value) {
        setAttribute("align", value);
    }

    public final void setChar(String value) {
        setAttribute("char", value);
    }

    public final void setCharOff(String value) {
        setAttribute("charoff", value);
    }
}
