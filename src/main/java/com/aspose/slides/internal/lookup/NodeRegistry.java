/*
 * Maps document nodes to names and names to rectangles, and ties labelled rule elements to those
 * names. getNodeName creates and registers a normalized name for a node on its first request,
 * keeping one entry reachable by node and by name. setRules then walks the rule trees and appends
 * each labelled element to the entry whose name matches its normalized label. lookupNode and
 * lookupElement wrap a node in a ParentNode carrying the rectangle found in nameIndex, and
 * tryAddElement supplies that rectangle when ParentNode walks ancestors.
 */
package com.aspose.slides.internal.lookup;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.naming.NameGenerator;
import com.aspose.slides.internal.css.ArgumentChecks;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.ElementRule;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.dom.IDocument;
import com.aspose.slides.internal.dom.INodeRef;
import com.aspose.slides.ms.System.StringHelper;

public class NodeRegistry implements NodeLookup {
    /**
     Rules associated with the nodes.
    */
    private ElementRule[] rules;

    /**
    *      Maps trimmed entry names to rectangles.
    */
    private com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.color.RectangleF> nameIndex;
    /**
     * Both maps hold the same NodeEntry objects and are filled together only by register, so a
     * node found in one has its name in the other.
     */
    private com.aspose.slides.Collections.Generic.Dictionary<INodeRef, NodeEntry>
            entriesByKey =
            new com.aspose.slides.Collections.Generic.Dictionary<INodeRef, NodeEntry>();
    private com.aspose.slides.Collections.Generic.Dictionary<String, NodeEntry>
            entriesByName =
            new com.aspose.slides.Collections.Generic.Dictionary<String, NodeEntry>();

    private IDocument context;
    private NameGenerator nameGenerator;

    private NodeEntry findByName(String name) {

        if (!entriesByName.containsKey(name)) {

            return null;
        } else {

            return entriesByName.get_Item(name);
        }
    }

    private NodeEntry findByKey(INodeRef key) {

        if (!entriesByKey.containsKey(key)) {

            return null;
        } else {

            return entriesByKey.get_Item(key);
        }
    }

    @Override
    public final ParentNode lookupNode(Element2 node) {

        ArgumentChecks.checkNotNull(node, "node");
        // A node with no label, or whose normalized label has no registered entry, returns null
        // here rather than a ParentNode.
        INodeRef element = resolveElement(node);
        if (element == null) {

            return null;
        }

        return lookupElement(element);
    }

    /**
     * Only attaches nodes to entries that already exist, so names must be registered through
     * getNodeName before setRules runs; labelled nodes with no entry are skipped. Children of an
     * ElementGroup are visited depth first, in child order.
     */
    private void indexNode(Element2 node) {

        if (!StringHelper.isNullOrEmpty(node.getLabel())) {
            NodeEntry entry = findByName(StringHelper.normalizeName(node.getLabel()));

            if (entry != null) {
                entry.getNodes().addItem(node);
            }
        }
        ElementGroup compositeNode = TypeUtil.tryCast(node, ElementGroup.class);
        if (compositeNode != null) {

            for (int i = 0; i < compositeNode.getChildCount(); i++) {

                indexNode(compositeNode.getChild(i));
            }
        }
    }

    public final IDocument getContext() {
        return context;
    }

    @Override
    public final ParentNode lookupElement(INodeRef element) {

        ArgumentChecks.checkNotNull(element, "element");
        // The rectangle starts as a clone of Empty and stays so when the element has no entry or
        // its trimmed name is absent from nameIndex; a ParentNode is returned in every case.
        com.aspose.slides.internal.color.RectangleF rect = com.aspose.slides.internal.color.RectangleF.Empty.cloneRect();
        com.aspose.slides.internal.color.RectangleF[] outRect = {rect};
        tryAddElement(element, outRect);
        outRect[0].copyTo(rect);
        return new ParentNode(element, rect.cloneRect(), this);
    }

    public final INodeRef resolveElement(Element2 node) {
        if (StringHelper.isNullOrEmpty(node.getLabel())) {
            return null;
        }

        NodeEntry entry = findByName(StringHelper.normalizeName(node.getLabel()));
        if (entry == null) {
            return null;
        }

        return entry.getKey();
    }

    public final ElementRule[] getRules() {
        return rules;
    }

    public final String getNodeName(INodeRef element) {
        String name;
        // A known node returns its stored name without calling the generator again.
        if (entriesByKey.containsKey(element)) {
            return findByKey(element).getName();
        }
        name = nameGenerator.generateName(element);
        // A null or empty generated name is returned as is and not registered, so the next call
        // for that node asks the generator again; otherwise the value returned is the normalized
        // name.
        if (name != null && name.length() != 0) {
            name = StringHelper.normalizeName(name);
            register(new NodeEntry(name, element));
        }

        return name;
    }

    /**
     @param nameIndex The nameIndex to set.
     */
    public final void setNameIndex(
            com.aspose.slides.Collections.Generic.Dictionary<String, com.aspose.slides.internal.color.RectangleF>
                    nameIndex) {
        this.nameIndex = nameIndex;
    }

    private void register(NodeEntry entry) {

        entriesByKey.addItem(entry.getKey(), entry);
        entriesByName.addItem(entry.getName(), entry);
    }

    /**
     @param rules The rules to set.
     */
    public final void setRules(ElementRule[] rules) {
        this.rules = rules;

        // index the rules' nodes

        for (final ElementRule rule : rules) {

            indexNode(rule);
        }
    }

    public final boolean tryAddElement(
            INodeRef element,
            com.aspose.slides.internal.color.RectangleF[] outRect) {
        NodeEntry entry = findByKey(element);
        if (entry == null) {

            return false;
        } else {

            // Entries are stored under the normalized name, but nameIndex is looked up with its
            // trimmed form; setNameIndex must have been called before an entry is found here,
            // since nameIndex is read without a null check.
            String name = StringHelper.trimName(entry.getName());
            if (!nameIndex.containsKey(name)) {

                return false;
            }

            // The rectangle is copied into the caller's array slot, so outRect[0] must already
            // hold a RectangleF.
            nameIndex.get_Item(name).copyTo(outRect[0]);
            return true;
        }
    }

    public NodeRegistry(IDocument context,
                        NameGenerator nameGenerator) {
        this.context = context;
        this.nameGenerator = nameGenerator;
    }

    /**
     * Pairs a registered name with its node and collects the rule elements whose label normalizes
     * to that name.
     */
    private static class NodeEntry {
        private String name;
        private INodeRef key;

        private List<Element2> nodes;

        public NodeEntry(String name, INodeRef key) {
            this.name = name;
            this.key = key;
            nodes = new List<Element2>();
        }

        public final String getName() {
            return name;
        }

        public final List<Element2> getNodes() {
            return nodes;
        }

        public final INodeRef getKey() {
            return key;
        }
    }
}
