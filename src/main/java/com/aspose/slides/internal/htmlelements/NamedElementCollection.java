/*
 * Snapshots the direct element children of a table whose node name equals a given string, stores
 * them as TableSection objects, and serves them as a node collection. Items can be reached by
 * index, by count, through an enumerator, or by a key matched against ID and then NAME. The list
 * is filled once in the constructor, so later changes to the table's children are not reflected.
 * RowEnumerator adapts the list's enumerator to the collection's enumerator interface.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.dom.DomElement;
import com.aspose.slides.internal.dom.TreeNode;
import com.aspose.slides.internal.domapi.IElement;
import com.aspose.slides.internal.domapi.INode;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class NamedElementCollection extends NodeCollection {
    /**
     * This list is filled only by the constructor, in document order, and every index, length and
     * name lookup goes through it.
     */
    private List<TableSection> sections;

    /**
     * remove is not supported, and every other call forwards to the wrapped list enumerator.
     */
    private static class RowEnumerator implements com.aspose.slides.Collections.Generic.IGenericEnumerator {
        private IGenericEnumerator<TableSection> source;

        public RowEnumerator(List<TableSection> list) {
            source = list.iterator();
        }

        @Override
        public final void dispose() {
            source.dispose();
        }

        public final INode nextItem() {
            return source.next();
        }

        @Override
        public final boolean hasNext() {
            return source.hasNext();
        }

        @Override
        public Object next() {
            return nextItem();
        }

        @Override
        public void remove() {
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public final void reset() {
            source.reset();
        }

    }


    /**
     * The loop walks sibling by sibling from the first element child, so only direct children are
     * checked, and the name test is an exact StringHelper.areEqual. Each match is cast to
     * TableSection, so a matching child of another type raises ClassCastException.
     */
    public NamedElementCollection(TableElement table, String string) {
        sections = new List<TableSection>();
        IElement element = table.getFirstElementChild();
        while (element != null) {
            if (StringHelper.areEqual(element.getNodeName(), string)) {
                sections.addItem((TableSection) element);
            }
            element = element.getNextElementSibling();
        }
    }

    @Override
    public TreeNode getNamedItem(String key) {

        // First section whose ID matches the key, else the first whose NAME matches.
        List.Enumerator<TableSection> enumerator = this.sections.iterator();
        // Two full passes are needed because an ID match anywhere beats a NAME match that appears
        // earlier. For example, with sections [A NAME=x, B ID=x] and key x, the method returns B.
        try {
            while (enumerator.hasNext()) {
                DomElement section = enumerator.next();
                String attrValue = section.getAttribute("ID");
                if (attrValue != null && StringHelper.equalsByComparison(attrValue, key, (short) 5)) {
                    return section;
                }
            }
        } finally {
            // The enumerator is disposed only if it is IDisposable, and this also runs when a
            // match returns early.
            if (com.aspose.slides.internal.util.TypeUtil.isType(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // A fresh enumerator is needed for the NAME pass because the first one was consumed and
        // disposed.
        enumerator = this.sections.iterator();
        try {
            while (enumerator.hasNext()) {
                DomElement section = enumerator.next();
                String attrValue = section.getAttribute("NAME");
                if (attrValue != null && StringHelper.equalsByComparison(attrValue, key, (short) 5)) {
                    return section;
                }
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isType(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // Null is returned when neither pass matches, which includes an empty collection.
        return null;
    }

    @Override
    public IGenericEnumerator<INode> iterator() {
        return (new NamedElementCollection.RowEnumerator(this.sections));
    }

    @Override
    public INode item(int index) {
        return this.sections.get_Item(index);
    }

    @Override
    public int getLength() {
        return this.sections.size();
    }
}
