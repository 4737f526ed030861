/*
 * Renders one table element as XSL-FO-style output by driving an XslFoWriter for the table
 * structure and an ElementVisitor for cell content. A nested TableLayout first scans the table's
 * direct children and works out column widths. TableLayoutEngine.process then writes the pieces in
 * a fixed order: caption when its side is 0, the table element, the column elements (layout 0
 * only), the header rows, each body's rows, the footer rows, the closing of the table, and the
 * caption when its side is 1. Header, body and footer rows are each written inside their own
 * tableBody call.
 */
package com.aspose.slides.internal.html2;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.dom.Element;
import com.aspose.slides.internal.dom.ElementVisitor;
import com.aspose.slides.internal.elements.ColumnElement;
import com.aspose.slides.internal.elements.MarkerNode;
import com.aspose.slides.internal.elements.TableHeaderCell;
import com.aspose.slides.internal.values.CssLength;
import com.aspose.slides.internal.css.CssUnits;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.dom.ScopeNode;
import com.aspose.slides.internal.dom.TreeNode;
import com.aspose.slides.internal.tree.ChildNode;
import com.aspose.slides.internal.tree.INode;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Holds the table element and its three collaborators. Nothing in process changes these fields,
 * and each call to process builds a new TableLayout.
 */
class TableLayoutEngine {

    private Element element;
    private ElementVisitor visitor;
    /**
     * Gets the structural calls. Each tableBody, renderTableRow and renderTable call in process is
     * later followed by its own closeElement, so the writer's nesting matches the order of the
     * calls.
     */
    private XslFoWriter builder;
    /**
     * Handed to every FoElement created in process.
     */
    private HtmlElementRenderer output;

    public TableLayoutEngine(HtmlElementRenderer output, Element element, ElementVisitor visitor, XslFoWriter builder)
    {
        this.element = element;
        this.visitor = visitor;
        this.builder = builder;
        this.output = output;
    }

    /**
     * Works in one pass with no state kept between calls. The order of the writes below is the
     * order of the output, so moving a block moves that section in the rendered table.
     */
    public final void process() {
        final TableLayout tableLayout = new TableLayout(element);
        // Must run before getColumnList is read further down, because measuring is what fills the
        // column list. A TableLayout built without this call would report no columns.
        tableLayout.resolveWidths();

        // caption side 0: the caption goes before the table
        if (tableLayout.findMarker() != null && tableLayout.findMarker().getStyle().getCaptionSide() == 0)
        {
            // findMarker rescans the table's children on each call, so the caption lookup is
            // repeated here and again after the table is closed.
            tableLayout.findMarker().accept(visitor);
        }

        FoElement tableElement = new FoElement(this.output);
        // Style layout 1 maps to "auto". Any other value, including 0, maps to "fixed".
        tableElement.setLayout(element.getStyle().getLayout() == 1 ? "auto" : "fixed");

        // An auto table width sets no width attribute at all, rather than writing "auto".
        if (!element.getStyle().getWidth().isAuto()){
            tableElement.setWidth(element.getStyle().getWidth().toString());
        }

        builder.renderTable(element, tableElement);

        // Only layout 0 gets column elements. The COL elements go to the visitor first, then one
        // column element is written for each measured ColumnWidth.
        if (element.getStyle().getLayout() == 0){

            IGenericEnumerator<ColumnElement> columnEnumerator = tableLayout.getColumns(element).iterator();
            try {
                while (columnEnumerator.hasNext()) {
                    ColumnElement column = columnEnumerator.next();
                    visitor.visitColumn(column);
                    visitor.endColumn(column);
                }
            } finally {
                // Enumerators are disposed in finally blocks, so they are released even when a
                // visitor call throws partway through the loop.
                if (TypeUtil.isOfType(columnEnumerator, IDisposable.class)) {
                    columnEnumerator.dispose();
                }
            }

            // The count comes from measureColumns and not from the COL elements. For example, two
            // COL elements with auto widths plus a first row of three sized cells produce three
            // column elements.
            for (int i = 0; i < tableLayout.getColumnList().size(); i++){
                TableLayout.ColumnWidth columnWidth = tableLayout.getColumnList().get_Item(i);

                FoElement colElement = new FoElement(this.output);
                // Only a fixed width is written. A column measured from a descendant's width (not
                // fixed) gets a column element with no width.
                if(columnWidth != null && columnWidth.isFixed() && columnWidth.getWidth() != null) {
                    colElement.setColumnWidth(columnWidth.getWidth().toString());
                }
                // Each column element is opened and closed right away, so it never encloses other
                // output.
                builder.addTableColumn(colElement).closeElement();
            }
        }

        // The first child with type id 9 is written as its own table body, placed before the real
        // bodies.
        if (tableLayout.findHeader() != null){
            builder.tableBody();

            IGenericEnumerator<Element> rowEnumerator = tableLayout.getCellsAfterHeader().iterator();
            try {
                while (rowEnumerator.hasNext()) {
                    Element node = rowEnumerator.next();
                    builder.renderTableRow(node);

                    final IGenericList<Element> records = tableLayout.getAncestors(node);

                    // A row with no element children still gets one empty cell, so the row written
                    // by renderTableRow is never empty.
                    if (records.size() == 0) {
                        builder.tableCell().close();
                    }
                    else {

                        IGenericEnumerator<Element> recordEnumerator = records.iterator();
                        try {
                            while (recordEnumerator.hasNext()) {
                                Element record = recordEnumerator.next();

                                // The cell goes to visitHeaderCell only when the cast to
                                // TableHeaderCell succeeds and its tag is exactly "TH". Every
                                // other cell goes to visitCell.
                                TableHeaderCell headerCell = TypeUtil.cast(record, TableHeaderCell.class);
                                if (headerCell != null && "TH".equals(headerCell.getTagName())) {
                                    visitor.visitHeaderCell(headerCell);
                                } else {
                                    visitor.visitCell(record);
                                }

                                IGenericEnumerator<INode> childEnumerator = record.getChildren().iterator();
                                try {
                                    while (childEnumerator.hasNext())
                                    {
                                        // Children are dispatched by node kind. Kind 1 is cast to
                                        // Element and visited, kind 3 is cast to ScopeNode and
                                        // passed to visitScope, and any other kind is skipped.
                                        TreeNode child = (TreeNode) childEnumerator.next();
                                        if (child.getNodeKind() == 1) {
                                            ((Element)child).accept(visitor);
                                            continue;
                                        }

                                        if (child.getNodeKind() == 3) {
                                            visitor.visitScope((ScopeNode)child);
                                        }
                                    }
                                } finally {
                                    if (TypeUtil.isOfType(childEnumerator, IDisposable.class)) {
                                        childEnumerator.dispose();
                                    }
                                }

                                // endElement closes what visitHeaderCell or visitCell opened,
                                // after all of the cell's children have been written.
                                visitor.endElement(record);
                            }
                        } finally {
                            if (TypeUtil.isOfType(recordEnumerator, IDisposable.class)) {
                                recordEnumerator.dispose();
                            }
                        }
                    }
                    // Closes the row opened by renderTableRow.
                    builder.closeElement();
                }
            } finally {
                if (TypeUtil.isOfType(rowEnumerator, IDisposable.class)) {
                    rowEnumerator.dispose();
                }
            }

            // Closes the tableBody opened for the header rows.
            builder.closeElement();
        }

        // getBodies never returns an empty list. A table without TBODY children is handed back as
        // its own single body, and its direct rows are written here.
        IGenericEnumerator<Element> bodyEnumerator = tableLayout.getBodies().iterator();
        try {
            while (bodyEnumerator.hasNext()) {
                Element body = bodyEnumerator.next();
                builder.tableBody();

                IGenericEnumerator<Element> rowEnumerator = tableLayout.getRows(body).iterator();
                try {
                    while (rowEnumerator.hasNext()) {
                        Element row = rowEnumerator.next();
                        builder.renderTableRow(row);

                        final IGenericList<Element> records = tableLayout.getAncestors(row);

                        if (records.size() == 0) {
                            builder.tableCell().close();
                        }
                        else {

                            IGenericEnumerator<Element> recordEnumerator = records.iterator();
                            try {
                                while (recordEnumerator.hasNext()) {
                                    Element record = recordEnumerator.next();

                                    // The cell path here is chosen by style type id 14 and not by
                                    // the TableHeaderCell class used for header and footer rows.
                                    boolean isHeaderCell = record.getStyle().getType().getId() == 14;

                                    if (isHeaderCell)
                                    {
                                        if ("TH".equals(record.getTagName())) {
                                            // Both the TH branch and the other branch go on to the
                                            // child walk and endElement below.
                                            visitor.visitHeaderCell(record);
                                        }
                                        else {
                                            visitor.visitCell(record);
                                        }
                                    }
                                    else
                                    {
                                        // Cells without type id 14 are wrapped in an explicit
                                        // tableCell and given to accept as a whole element.
                                        // Nothing else is written for them.
                                        builder.tableCell().open();
                                        record.accept(visitor);
                                        // Two closes follow the opening tableCell().open() and
                                        // whatever accept left open, before the row is closed at
                                        // the end of the row loop.
                                        builder.closeElement().closeElement();
                                    }

                                    // Only cells with type id 14 are visited child by child,
                                    // matching the visitHeaderCell or visitCell call made above.
                                    if (isHeaderCell){
                                        IGenericEnumerator<INode> childEnumerator = record.getChildren().iterator();
                                        try {
                                            while (childEnumerator.hasNext())
                                            {
                                                TreeNode child = (TreeNode) childEnumerator.next();
                                                if (child.getNodeKind() == 1)
                                                {
                                                    ((Element)child).accept(visitor);
                                                    continue;
                                                }
                                                if (child.getNodeKind() == 3)
                                                {
                                                    visitor.visitScope((ScopeNode)child);
                                                }
                                            }
                                        } finally {
                                            if (TypeUtil.isOfType(childEnumerator, IDisposable.class)) {
                                                childEnumerator.dispose();
                                            }
                                        }
                                        visitor.endElement(record);
                                    }
                                }
                            } finally {
                                if (TypeUtil.isOfType(recordEnumerator, IDisposable.class)) {
                                    recordEnumerator.dispose();
                                }
                            }
                        }

                        // Closes the row opened by renderTableRow.
                        builder.closeElement();
                    }
                } finally {
                    if (TypeUtil.isOfType(rowEnumerator, IDisposable.class)) {
                        rowEnumerator.dispose();
                    }
                }

                // Closes this body's tableBody, so each body becomes its own section of the
                // output.
                builder.closeElement();
            }
        } finally {
            if (TypeUtil.isOfType(bodyEnumerator, IDisposable.class)) {
                bodyEnumerator.dispose();
            }
        }

        // The first child with type id 10 is written last, after every body, as its own table
        // body.
        if (tableLayout.findFooter() != null) {
            builder.tableBody();

            IGenericEnumerator<Element> rowEnumerator = tableLayout.getFooterCells().iterator();
            try {
                while (rowEnumerator.hasNext()) {
                    Element node = rowEnumerator.next();
                    builder.renderTableRow(node);

                    final IGenericList<Element> records = tableLayout.getAncestors(node);

                    if (records.size() == 0) {
                        builder.tableCell().close();
                    }
                    else {

                        IGenericEnumerator<Element> recordEnumerator = records.iterator();
                        try {
                            while (recordEnumerator.hasNext()) {
                                Element record = recordEnumerator.next();

                                TableHeaderCell headerCell = TypeUtil.cast(record, TableHeaderCell.class);
                                if (headerCell != null && "TH".equals(headerCell.getTagName())) {
                                    visitor.visitHeaderCell(headerCell);
                                } else {
                                    visitor.visitCell(record);
                                }

                                IGenericEnumerator<INode> childEnumerator = record.getChildren().iterator();
                                try {
                                    while (childEnumerator.hasNext())
                                    {
                                        TreeNode child = (TreeNode) childEnumerator.next();
                                        if (child.getNodeKind() == 1) {
                                            ((Element)child).accept(visitor);
                                            continue;
                                        }

                                        if (child.getNodeKind() == 3) {
                                            visitor.visitScope((ScopeNode)child);
                                        }
                                    }
                                } finally {
                                    if (TypeUtil.isOfType(childEnumerator, IDisposable.class)) {
                                        childEnumerator.dispose();
                                    }
                                }

                                visitor.endElement(record);
                            }
                        } finally {
                            if (TypeUtil.isOfType(recordEnumerator, IDisposable.class)) {
                                recordEnumerator.dispose();
                            }
                        }
                    }
                    builder.closeElement();
                }
            } finally {
                if (TypeUtil.isOfType(rowEnumerator, IDisposable.class)) {
                    rowEnumerator.dispose();
                }
            }

            builder.closeElement();
        }

        // Closes the element opened by renderTable. It must come after the footer and before a
        // caption placed after the table.
        builder.closeElement();

        // caption side 1: the caption goes after the table
        if (tableLayout.findMarker() != null && tableLayout.findMarker().getStyle().getCaptionSide() == 1)
        {
            tableLayout.findMarker().accept(visitor);
        }
    }

    /**
     * Reads the table's direct children and measures column widths. Every lookup starts from
     * owner, and the measured state (width and columns) is only filled in by resolveWidths.
     */
    private static class TableLayout
    {
        /**
         * Starts as the table's own width when that width is not auto. resolveWidths may then
         * raise it to the sum of the column widths.
         */
        private CssLength width;
        /**
         * Starts empty and is replaced by measureColumns. process reads it through getColumnList.
         */
        private IGenericList<ColumnWidth> columns = new List<ColumnWidth>();
        private Element owner;

        /**
         * Collects the row's direct Element children as its cells. The walk stops as soon as a
         * cast yields null, so any siblings after a non-Element node are not collected.
         */
        public final IGenericList<Element> getAncestors(Element row)
        {
            List<Element> records = new List<Element>();

            Element record = (Element) TypeUtil.cast(row.getFirstChild(), Element.class);
            // direction 1 lists the cells in reverse order
            if (owner.getStyle().getDirection() == 1)
            {
                while (record != null)
                {
                    // Each cell is inserted at index 0, so children A, B, C come back as C, B, A.
                    records.insertItem(0, record);
                    record = (Element) TypeUtil.cast(record.getNextSibling(), Element.class);
                }
            }
            else
            {
                while (record != null)
                {
                    records.addItem(record);
                    record = (Element) TypeUtil.cast(record.getNextSibling(), Element.class);
                }
            }
            return records;
        }

        /**
         * Collects every COL element under owner, at any depth, in the order getElementsByTagName
         * returns them. The argument is only checked for null.
         */
        public final IGenericList<ColumnElement> getColumns(Element current)
        {
            List<ColumnElement> list = new List<ColumnElement>();
            if (current != null)
            {
                IGenericEnumerator enumerator = owner.getElementsByTagName("COL").iterator();
                try {
                    while (enumerator.hasNext())
                    {
                        list.addItem((ColumnElement) enumerator.next());
                    }
                } finally {
                    if (TypeUtil.isOfType(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }
            }
            return list;
        }

        /**
         * Looks one level below tbody. A child with type id 8 adds its own children that have type
         * id 11, and deeper nesting is not searched.
         */
        public final IGenericList<Element> getRows(Element tbody)
        {
            List<Element> rows = new List<Element>();
            for (Element section = (Element) TypeUtil.cast(tbody.getFirstChild(), Element.class); section != null; section =  (Element) TypeUtil.cast(section.getNextSibling(), Element.class))
            {
                if (section.getStyle().getType().getId() == 8)
                {
                    for (Element row = (Element) TypeUtil.cast(section.getFirstChild(), Element.class); row != null; row =  (Element) TypeUtil.cast(row.getNextSibling(), Element.class))
                    {
                        if (row.getStyle().getType().getId() == 11)
                        {
                            rows.addItem(row);
                        }
                    }
                }
                else if (section.getStyle().getType().getId() == 11 || StringHelper.equals(section.getTagName(), "TR"))
                {
                    // A direct child counts as a row when its type id is 11 or its tag is "TR", so
                    // a TR with some other type id is still collected.
                    rows.addItem(section);
                }
            }
            return rows;
        }

        /**
         * Only direct children with the tag "TBODY" are collected, in document order.
         */
        public final IGenericList<Element> getBodies()
        {
            List<Element> tableBodies = new List<Element>();
            IGenericEnumerator<INode> enumerator = owner.getChildren().iterator();
            try {
                while (enumerator.hasNext())
                {
                    Element node = (Element) TypeUtil.cast((TreeNode) enumerator.next(), Element.class);
                    if (node != null && "TBODY".equals(node.getTagName()))
                    {
                        tableBodies.addItem(node);
                    }
                }
            } finally {
                if (TypeUtil.isOfType(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
            // With no TBODY children the table stands in as its own body, so the row scans start
            // from the table's direct children.
            if (tableBodies.size() == 0)
            {
                tableBodies.addItem(owner);
            }
            return tableBodies;
        }

        /**
         * Returns the direct children of the header that have type id 11. It stops at the first
         * child that is not an Element.
         */
        public final IGenericList<Element> getCellsAfterHeader()
        {
            List<Element> list = new List<Element>();
            // Calls findHeader again and dereferences it without a null check, so this is only
            // called after findHeader has returned non-null, as process does.
            ChildNode el = findHeader().getFirstChild();
            while (true) {
                Element item = (Element) TypeUtil.cast(el, Element.class);
                if (!(item != null)) {
                    break;
                }
                if (item.getStyle().getType().getId() == 11) {
                    list.addItem(item);
                }
                el = item.getNextSibling();
            }
            return list;
        }

        /**
         * Depth-first search for the first descendant with an explicit width.
         */
        private CssLength findFirstWidth(Element el)
        {
            // An element with no children ends that branch with null.
            if (el.getChildren() == null || el.getChildren().getLength() == 0)
            {
                return null;
            }
            IGenericEnumerator<INode> enumerator = el.getChildren().iterator();
            try {
                while (enumerator.hasNext())
                {
                    Element ch  = (Element) TypeUtil.cast((TreeNode) enumerator.next(), Element.class);
                    if (ch == null)
                    {
                        continue;
                    }
                    // Each child is checked before its descendants (pre-order). For example, with
                    // cell > div(auto) > span(50px), followed by p(80px), the result is 50px.
                    if (!ch.getStyle().getWidth().isAuto())
                    {
                        return ch.getStyle().getWidth().toLength();
                    }
                    CssLength width = findFirstWidth(ch);
                    if (width != null)
                    {
                        return width;
                    }
                }
                return null;
            } finally {
                if (TypeUtil.isOfType(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        /**
         * Builds a new column list for one body. It seeds the list with the non-auto COL widths as
         * fixed entries, then merges each row's cells into it by index.
         */
        private void measureColumns(Element tbody)
        {
            List<ColumnWidth> columns = new List<ColumnWidth>();
            IGenericEnumerator<ColumnElement> columnEnumerator = getColumns(tbody).iterator();
            try {
                while (columnEnumerator.hasNext())
                {
                    Element col = columnEnumerator.next();
                    // COL elements with auto width add no entry, so later cell indexes line up
                    // only with the sized COL elements before them.
                    if (!col.getStyle().getWidth().isAuto())
                    {
                        columns.addItem(new ColumnWidth(col.getStyle().getWidth().toLength(), true));
                    }
                }
            } finally {
                if (TypeUtil.isOfType(columnEnumerator, IDisposable.class)) {
                    columnEnumerator.dispose();
                }
            }
            IGenericEnumerator<Element> rowEnumerator = getRows(tbody).iterator();
            try {
                while (rowEnumerator.hasNext())
                {
                    final IGenericList<Element> records = this.getAncestors(rowEnumerator.next());
                    for (int i = 0; i < records.size(); i++)
                    {
                        Element record = records.get_Item(i);
                        CssLength width;
                        boolean isFixed;
                        if (record.getStyle().getWidth().isAuto())
                        {
                            // In layout 0, an auto cell is not measured once its column index is
                            // past the known columns or its column is already fixed. In other
                            // layouts, auto cells are always searched for a descendant width.
                            if (owner.getStyle().getLayout() == 0 && (i >= columns.size() || columns.get_Item(i).isFixed()))
                            {
                                width = null;
                            }
                            else
                            {
                                width = findFirstWidth(record);
                            }
                            // A width found on a descendant never makes a column fixed. Only the
                            // cell's own width does.
                            isFixed = false;
                        }
                        else
                        {
                            width = record.getStyle().getWidth().toLength();
                            isFixed = true;
                        }
                        if (width != null)
                        {
                            // New columns are appended. For example, in layout 1, a first row with
                            // cells [100px, auto containing a 50px span] gives [100px fixed, 50px
                            // not fixed].
                            if (i >= columns.size())
                            {
                                columns.addItem(new ColumnWidth(width, isFixed));
                            }
                            else
                            {
                                // Columns are merged by the larger width, and the fixed flag is
                                // combined with OR. Continuing the example, a second row whose
                                // first cell is 120px turns column 0 into 120px fixed, while
                                // column 1 stays 50px.
                                columns.set_Item(i,new ColumnWidth(maxWidth(columns.get_Item(i).getWidth(), width), columns.get_Item(i).isFixed() || isFixed));
                            }
                        }
                    }
                    // The shared list is reassigned after each row. The list that process reads is
                    // therefore the one from the last body whose rows reached this line.
                    this.columns = columns;
                }
            } finally {
                if (TypeUtil.isOfType(rowEnumerator, IDisposable.class)) {
                    rowEnumerator.dispose();
                }
            }
        }

        /**
         * Returns the first direct child with type id 10, or null when there is none.
         */
        public final Element findFooter()
        {
            IGenericEnumerator<INode> enumerator = owner.getChildren().iterator();
            try {
                while (enumerator.hasNext())
                {
                    Element node = (Element) TypeUtil.cast((TreeNode) enumerator.next(), Element.class);
                    if (node != null && node.getStyle().getType().getId() == 10)
                    {
                        return node;
                    }
                }
            } finally {
                if (TypeUtil.isOfType(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
            return null;
        }

        /**
         * Returns the first direct child that is a MarkerNode or has type id 15, or null. Deeper
         * descendants are never checked.
         */
        public final Element findMarker()
        {
            IGenericEnumerator<INode> enumerator = owner.getChildren().iterator();
            try {
                while (enumerator.hasNext())
                {
                    Element node = (Element) TypeUtil.cast((TreeNode) enumerator.next(), Element.class);
                    if (node != null && (TypeUtil.isInstanceOf(node, MarkerNode.class) || node.getStyle().getType().getId() == 15))
                    {
                        return node;
                    }
                }
            } finally {
                if (TypeUtil.isOfType(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
            return null;
        }

        /**
         * Returns the first direct child with type id 9, or null. Only the first such child is
         * ever written as the header.
         */
        public final Element findHeader()
        {
            IGenericEnumerator<INode> enumerator = owner.getChildren().iterator();
            try {
                while (enumerator.hasNext())
                {
                    Element node = (Element) TypeUtil.cast((TreeNode) enumerator.next(), Element.class);
                    if(node != null && node.getStyle().getType().getId() == 9) {
                        return node;
                    }
                }
            } finally {
                if (TypeUtil.isOfType(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
            return null;
        }

        /**
         * Picks the larger of two lengths, treating null as missing. If both are null, the result
         * is null.
         */
        private static CssLength maxWidth(CssLength width1, CssLength width2)
        {
            // This checks reference identity only. Equal values held in separate objects fall
            // through to the comparisons below.
            if (width1 == width2)
            {
                return width1;
            }
            if (TypeHelper.referenceEquals(width1, null))
            {
                return width2;
            }
            if (TypeHelper.referenceEquals(width2, null))
            {
                return width1;
            }
            // With the same unit, the raw values are compared. For example, 10px against 12px
            // returns the 12px object. A tie returns width2.
            if (width1.getUnit() == width2.getUnit())
            {
                if (width1.getValue() > width2.getValue())
                {
                    return width1;
                }
                return width2;
            }
            // unit 1 loses against any other unit
            if (width1.getUnit() == 1)
            {
                return width2;
            }
            if (width2.getUnit() == 1)
            {
                return width1;
            }
            // Mixed units are compared in points, by turning each length back into text and
            // parsing it again. A tie returns width2.
            if (CssUnits.toPoints(CssUnits.parseLength( width1.toString())) > CssUnits.toPoints(CssUnits.parseLength( width2.toString())))
            {
                return width1;
            }
            return width2;
        }

        public TableLayout(Element element) {
            this.owner = element;
        }

        /**
         * Sets width from the table's style when that is not auto. It then measures each body in
         * turn and lets each body's column total raise the width.
         */
        public final void resolveWidths()
        {
            if (!owner.getStyle().getWidth().isAuto())
            {
                width = owner.getStyle().getWidth().toLength();
            }
            IGenericEnumerator<Element> bodyEnumerator = this.getBodies().iterator();
            try {
                while (bodyEnumerator.hasNext())
                {
                    this.measureColumns(bodyEnumerator.next());
                    // The total is taken from the column list just measured for this body.
                    CssLength tableWidth = this.sumWidths();
                    // A total of zero is skipped, so a table with no measurable columns keeps its
                    // style width, which may be null.
                    if (tableWidth.getValue() != 0.0F)
                    {
                        // When width is still null, maxWidth returns the total itself.
                        this.width = maxWidth(tableWidth, this.width);
                    }
                }
            } finally {
                if (TypeUtil.isOfType(bodyEnumerator, IDisposable.class)) {
                    bodyEnumerator.dispose();
                }
            }
        }

        public final IGenericList<ColumnWidth> getColumnList(){
            return columns;
        }

        /**
         * Adds up the column widths in points and returns the sum as a new CssLength with unit 4,
         * after converting it to pixels.
         */
        public final CssLength sumWidths()
        {
            float width = 0;
            IGenericList<ColumnWidth> items =  this.getColumnList();
            if (items != null){
                for (int i = 0; i < this.getColumnList().size(); i++){

                    ColumnWidth columnWidth = this.getColumnList().get_Item(i);

                    // Null entries, null widths and unit 1 widths add nothing. For example,
                    // columns of 72pt, 36pt and one in unit 1 give 108 points before the pixel
                    // conversion.
                    if(columnWidth !=null && columnWidth.getWidth() != null && columnWidth.getWidth().getUnit() != 1){
                        width += CssUnits.toPoints(CssUnits.parseLength(columnWidth.getWidth().toString()));
                    }
                }
            }
            float pixels = CssUnits.pointsToPixels(width);
            return new CssLength(pixels, 4);
        }

        /**
         * Returns the footer's direct children with type id 11, stopping at the first non-Element
         * child. It depends on findFooter being non-null, which process checks first.
         */
        public final IGenericList<Element> getFooterCells()
        {
            List<Element> list = new List<Element>();
            ChildNode el = this.findFooter().getFirstChild();
            while (true) {
                Element item = (Element) TypeUtil.cast(el, Element.class);
                if (!(item != null)) {
                    break;
                }
                if (item.getStyle().getType().getId() == 11) {
                    list.addItem(item);
                }
                el = item.getNextSibling();
            }
            return list;
        }

        /**
         * One measured column: a width and whether the width came from a COL element or the cell's
         * own width (fixed), rather than from a descendant.
         */
        public static class ColumnWidth
        {
            private CssLength width;

            public final CssLength getWidth(){
                return width;
            }

            public final void setWidth(CssLength val){
                width = val;
            }

            public final void setFixed(boolean val){
                fixed = val;
            }

            /**
             * Set only by the constructor here. process writes a column width only when this is
             * true.
             */
            private boolean fixed;

            public ColumnWidth(CssLength width, boolean value)
            {
                setWidth(width);
                setFixed(value);
            }

            public final boolean isFixed(){
                return fixed;
            }
        }
    }
}
