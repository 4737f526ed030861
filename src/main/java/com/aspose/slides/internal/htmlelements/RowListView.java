/*
 * Presents an INodeSource of table rows as a node collection. Index, length and iteration go
 * directly to the source. Named lookup scans the rows for an ID match first and a NAME match
 * second.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.dom.DomElement;
import com.aspose.slides.internal.dom.TreeNode;
import com.aspose.slides.internal.domapi.INode;
import com.aspose.slides.internal.domapi.INodeSource;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class RowListView extends NodeCollection {
    private final INodeSource items;

    public RowListView(TableSection tableSection, INodeSource nodeSource) {
        this.items = nodeSource;
    }

    // First row whose ID matches the name, else the first whose NAME matches.
    public static TreeNode findElement(INodeSource items, String name) {
        // A null source has nothing to search, so lookup returns null instead of failing.
        if (items == null) {
            return null;
        } else {
            IGenericEnumerator iterator = items.iterator();

            try {
                while (iterator.hasNext()) {
                    // Every item is cast to TableRow, so the source must hold only rows, and any
                    // other node raises ClassCastException.
                    DomElement row = (TableRow) iterator.next();
                    String rowId = row.getAttribute("ID");
                    if (rowId != null && StringHelper.equalsByComparison(rowId, name, (short) 5)) {
                        return row;
                    }
                }

            } finally {
                if (com.aspose.slides.internal.util.TypeUtil.isType(iterator, IDisposable.class)) {
                    iterator.dispose();
                }

            }

            // A second pass over a fresh enumerator is needed because an ID match anywhere
            // outranks a NAME match. With rows [r1 NAME=k, r2 ID=k], findElement(items, k) returns
            // r2.
            iterator = items.iterator();

            try {
                // Rows with no NAME, or a NAME that does not match, are skipped. The loop exits
                // with the first match, or with null once the enumerator runs out.
                while (true) {
                    if (iterator.hasNext()) {
                        DomElement row = (TableRow) iterator.next();
                        String rowName = row.getAttribute("NAME");
                        if (rowName == null || !StringHelper.equalsByComparison(rowName, name, (short) 5)) {
                            continue;
                        }

                        return row;
                    }

                    return null;
                }
            } finally {
                // Disposal happens whether the pass ends in a match or in null.
                if (com.aspose.slides.internal.util.TypeUtil.isType(iterator, IDisposable.class)) {
                    iterator.dispose();
                }

            }
        }
    }

    @Override
    public TreeNode getNamedItem(String string) {
        return findElement(this.items, string);
    }

    @Override
    public INode item(int i) {
        return this.items.item(i);
    }

    @Override
    public int getLength() {
        return this.items.getLength();
    }

    @Override
    public IGenericEnumerator<INode> iterator() {
        return this.items.iterator();
    }
}
