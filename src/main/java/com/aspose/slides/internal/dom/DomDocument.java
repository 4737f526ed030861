/*
 * Represents an element node whose name parts come from a QualifiedName and whose attributes live
 * in an EntryList owned by the node. Attribute reads and writes go through name or namespace
 * lookups on that list. Setters update a matching entry in place, or create one through the owning
 * document and adopt it. Sibling and child navigation builds iterators or walkers from the owning
 * document and disposes them in finally blocks. The last-child reference is a private field that
 * only onChildChanged writes, so getLastChild reflects the latest notification.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.domcore.IAttribute;
import com.aspose.slides.internal.domcore.IDomDocument;
import com.aspose.slides.internal.domcore.INode;
import com.aspose.slides.internal.domcore.INodeIterator;
import com.aspose.slides.internal.domcore.INodeSource;
import com.aspose.slides.internal.loadsave.INodeFactory;
import com.aspose.slides.internal.search.NameFilter;
import com.aspose.slides.internal.search.NodeFinder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.TypeHelper;

import java.util.Iterator;

// An element node with a qualified name and a list of attribute entries.
public class DomDocument extends TreeNode implements IDomDocument
{

    public final INodeSource selectElements(String selector)
    {
        return com.aspose.slides.internal.dom.NodeList3.ofPattern(this, selector);
    }

    @Override
    public String getPrefix()
    {
        return docType.getPrefix();
    }

    /**
     * The cast means the attribute must be an ElementNode; any other IAttribute fails with
     * ClassCastException before it reaches the list. setAttribute and setAttributeNs both end here
     * when they create a new entry.
     */
    public final IAttribute addEntry(IAttribute attribute)
    {
        return entries.adopt((ElementNode)attribute);
    }

    public final IAttribute findEntry(IAttribute attribute)
    {
        return entries.appendNode(attribute);
    }

    public final IAttribute createEntry(IAttribute attribute)
    {
        return entries.removeItem(attribute);
    }

    @Override
    public TreeNode getLastChild()
    {
        // Returns the node last passed to onChildChanged, or null until that has happened.
        return parent2;
    }

    @Override
    public String getLocalName()
    {
        // The local name comes from the qualified name's URI part, while getBaseUri reads its
        // local-name part; createNode passes both getters when it rebuilds the name.
        return docType.getUri();
    }

    @Override
    public final boolean hasAttribute(String name)
    {
        // The lookup is by plain name only, not by namespace, and is true when the entry list
        // returns any item for it.
        return getEntryList().findItem(name) != null;
    }

    @Override
    public String getName()
    {
        // The name is the lookup key of nodeKind, which the constructor interned from the
        // qualified name's prefix.
        return getNamespace();
    }

    @Override
    public final IDomDocument getFirstChild2()
    {
        TreeNode sibling;
        com.aspose.slides.internal.traversal.ITreeIterator iterator;
        IDomDocument document;

        // Walks from the previous sibling: with none the result is null; otherwise a temporary
        // iterator created on that sibling supplies its current node, cast to DomDocument.
        sibling = getPreviousSibling();
        if (sibling == null)
            document = null;
        else
        {
            iterator = getDocument().createIterator(sibling, 1, null, false);
            try
            {
                document = TypeUtil.castTo(iterator.getNode(), DomDocument.class);
            }
            finally
            {
                // The iterator is disposed even if the lookup or the cast throws.
                if (iterator != null)
                    iterator.dispose();
            }
        }
        return document;
    }

    @Override
    public final IDomDocument getNextSibling2()
    {
        TreeNode sibling;
        com.aspose.slides.internal.traversal.ITreeIterator iterator;
        IDomDocument document;

        sibling = getNextSibling();
        if (sibling == null)
            document = null;
        else
        {
            // Same pattern as getFirstChild2, but the iterator starts at the next sibling and the
            // result is the node it moves to next; a null sibling returns null without creating an
            // iterator.
            iterator = getDocument().createIterator(getNextSibling(), 1, null, false);
            try
            {
                document = TypeUtil.castTo(iterator.getNextNode(), DomDocument.class);
            }
            finally
            {
                if (iterator != null)
                    iterator.dispose();
            }
        }
        return document;
    }

    @Override
    public void onChildChanged(TreeNode newChild)
    {
        // Keeps the last-child reference in step with child changes; getLastChild returns exactly
        // this value.
        parent2 = newChild;
    }

    @Override
    public void onAttributeRemoved(String oldName)
    {
        // The new local name is interned through the owning document's name table before it is
        // stored in the qualified name.
        docType.setLocalName(getDocument().getNameTable().intern(oldName));
    }

    public final IDomDocument importNode()
    {
        // Creates a walker rooted at this element and returns its current node cast to
        // DomDocument; the walker is disposed in every case, including when the cast throws.
        com.aspose.slides.internal.traversal.ITreeWalker walker = getDocument().createWalker(this, 1, null, false);
        try
        {
            return TypeUtil.castTo(walker.getNode(), DomDocument.class);
        }
        finally
        {
            if (walker != null)
                walker.dispose();
        }
    }

    public final IDomDocument adoptNode()
    {
        com.aspose.slides.internal.traversal.ITreeWalker walker = getDocument().createWalker(this, 1, null, false);
        try
        {
            // Same as importNode except that the result comes from the walker's getNodeCopy.
            return TypeUtil.castTo(walker.getNodeCopy(), DomDocument.class);
        }
        finally
        {
            if (walker != null)
                walker.dispose();
        }
    }

    // Creates a copy of the current item.
    @Override
    public INode createNode(boolean deep)
    {
        DomDocument clone;

        // The clone gets the same base URI, prefix and local name, passed in that order to
        // createFinalNode; the cast requires the document to return a DomDocument.
        clone = (DomDocument)getDocument().createFinalNode(getBaseUri(), getPrefix(), getLocalName());
        // Entries are copied only when hasValue() is true, and each one is cloned deeply so the
        // clone owns its own attribute nodes.
        if (hasValue())
        {
            Iterator iterator = entries.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    ElementNode entry = (ElementNode)((ElementNode)iterator.next()).createNode(true);
                    clone.getEntryList().add(entry);
                }
            }
            finally
            {
                // The iterator is disposed only if it implements IDisposable; plain Java iterators
                // are left alone.
                if (TypeUtil.isInstanceOf(iterator, IDisposable.class))
                    ((IDisposable)iterator).dispose();
            }
        }
        // With deep set, every child is cloned recursively with the same flag and appended in
        // sibling order; a shallow clone keeps the entries but has no children.
        if (deep)
        {
            for (TreeNode child = getChildHead(); child != null; child = child
                .getNextSibling())
                clone.appendChild(child.createNode(deep));
        }
        return clone;
    }

    @Override
    public final String getNamespace()
    {
        return nodeKind.getLookupKey();
    }

    public final IAttribute getEntryNs(String namespaceUri, String localName)
    {
        return entries.createAttributeNs(namespaceUri, localName);
    }

    public final EntryList getEntryList()
    {
        return entries;
    }

    public final void setEntryFlag(IAttribute name, boolean preserveWhitespace)
    {
        ElementNode node;

        // The entry is found by the given attribute's name only, so a matching entry on this
        // element gets the flag even if it is a different object; with no match nothing happens.
        node = getEntryByName(name.getName());
        if (node != null)
            node.setPreserveWhitespace(preserveWhitespace);
    }

    public final void removeEntry(String namespaceUri, String localName)
    {
        entries.getItemNs(namespaceUri, localName);
    }

    @Override
    public final String getAttributeNs(String namespaceUri, String localName)
    {
        IAttribute entry;

        entry = getEntryNs(namespaceUri, localName);
        // Null means no entry matched the namespace and local name.
        if (entry == null)
            return null;
        return entry.getValue();
    }

    @Override
    public final String getAttribute(String name)
    {
        IAttribute entry;

        entry = getEntryByName(name);
        if (entry != null)
            return entry.getValue();
        else
            return null;
    }

    public final void removeAttribute(String name)
    {
        entries.createElement(name);
    }

    @Override
    public final boolean hasAttributeNs(String namespaceUri, String localName)
    {
        return getEntryNs(namespaceUri, localName) != null;
    }

    @Override
    public final void setAttribute(String name, String value)
    {
        IAttribute attribute;

        // A matching entry is updated in place and keeps its position in the list; otherwise a new
        // attribute is created by name, given the value, and only then adopted, so it enters the
        // list already holding the value.
        attribute = getEntryByName(name);
        if (attribute != null)
            attribute.setValue(value);
        else
        {
            attribute = getDocument().createAttributeByName(name);
            attribute.setValue(value);
            addEntry(attribute);
        }
    }

    public final void setAttributeNs(String namespaceUri, String qualifiedName, String value)
    {
        IAttribute attribute;

        // The same qualifiedName string is used as the local name for the lookup and as the
        // qualified name when a new node is created; creation then follows the same set-then-adopt
        // order as setAttribute.
        attribute = getEntryNs(namespaceUri, qualifiedName);
        if (attribute != null)
            attribute.setValue(value);
        else
        {
            attribute = getDocument().createElementByQName(namespaceUri, qualifiedName);
            attribute.setValue(value);
            addEntry(attribute);
        }
    }

    public final void setEntryFlagNs(String namespaceUri, String localName, boolean preserveWhitespace)
    {
        IAttribute attribute;

        attribute = getEntryNs(namespaceUri, localName);
        // The cast requires the entry returned by getEntryNs to be an ElementNode.
        if (attribute != null)
            ((ElementNode)attribute).setPreserveWhitespace(preserveWhitespace);
    }

    public final void setNodeFlag(String key, boolean preserveWhitespace)
    {
        ElementNode node;

        // Same as setEntryFlag, but keyed directly by a name string.
        node = getEntryByName(key);
        if (node != null)
            node.setPreserveWhitespace(preserveWhitespace);
    }

    // Tells whether the given interned name is the same instance as this
    // element's node kind.
    public final boolean isSameKind(InternedName localName)
    {
        // A null argument returns false before the identity check; refEquals compares references,
        // so a separate InternedName with equal text does not match.
        if (TypeHelper.refEquals(null, localName))
            return false;

        return TypeHelper.refEquals(nodeKind, localName);
    }

    /**
     * Written only by onChildChanged and read only by getLastChild.
     */
    private TreeNode parent2; // = lastChild
    /**
     * Public and mutable; the prefix, URI and local-name getters and onAttributeRemoved all read
     * or write through it.
     */
    public QualifiedName docType;
    /**
     * Assigned only in the constructor, so it keeps the prefix the element was created with even
     * if docType is later replaced.
     */
    private InternedName nodeKind;
    private EntryList entries;

    public DomDocument(QualifiedName docType, XmlDocument2 document)
    {
        super(document);
        this.docType = docType;
        nodeKind = InternedName.intern(docType.getPrefix());
        // The entry list is created with this element as its owner and is assigned only here, so
        // every element has a non-null list from construction on.
        this.entries = new EntryList(this);
    }

    public final INodeIterator createNodeIterator()
    {
        return new NodeKindName(this);
    }

    public final long getChildCount()
    {
        // Counts through NodeList3.ofParent over this element on each call.
        return NodeList3.ofParent(this).getCount();
    }

    // Finds the first element with the given name, searching from the first child.
    public final DomDocument getNamedItem(String name)
    {
        // Without a first child there is nothing to search, so null is returned before a
        // NodeFinder is built.
        if (getChildHead() == null)
            return null;

        return TypeUtil.castTo(new NodeFinder(getChildHead(), 1,
            new NameFilter(name), false).findFirst(), DomDocument.class);
    }

    public final String serialize()
    {
        // Requests the "LS" feature and casts it to INodeFactory; when the implementation is a
        // DomImplementation, getFeature returns that object itself, and its createDocumentBuilder
        // yields a RendererImpl that renders this element to a string.
        return ((INodeFactory)getDocument().getImplementation().getFeature("LS", null))
            .createDocumentBuilder().render(this);
    }

    public final ElementNode getEntryByName(String name)
    {
        return TypeUtil.castTo(entries.getItemByName(name), ElementNode.class);
    }

    @Override
    public byte getNodeKind()
    {
        // Kind 1 is the W3C DOM element node type.
        return (byte)1;
    }

    @Override
    public com.aspose.slides.internal.domcore.INodeCount getLength()
    {
        // The entry list itself is returned as the count object.
        return entries;
    }

    @Override
    public String getBaseUri()
    {
        return docType.getLocalName();
    }

    public final InternedName getNodeKind2()
    {
        return nodeKind;
    }

    public final INodeSource selectElementsNs(String namespaceUri, String localName)
    {
        // Delegates to NodeList3.ofRange with this element, the namespace URI and the local name.
        return NodeList3.ofRange(this, namespaceUri, localName);
    }
}
