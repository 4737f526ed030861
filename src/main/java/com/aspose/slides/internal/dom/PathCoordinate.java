/*
 * Base for the nodes of this DOM: it keeps a parent link, a singly linked child list reached from
 * firstChild through each node's forward link, a lazily created attribute list and a lock-guarded
 * collection of listener entries. Appending, inserting and removing rewrite those forward links,
 * and append, removal and insertion at the tail call onChildChanged with the new tail so a
 * subclass that overrides getLastChild can keep its tail in step. Document lookups climb the
 * parent chain through getDocument, and name and namespace queries go to the document's name
 * cache. Text content is gathered recursively from children according to their node kind.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.Collections.Generic.IGenericCollection;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.ObjectModel.Collection;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.events2.EventData;
import com.aspose.slides.internal.events2.EventDispatcher;
import com.aspose.slides.internal.events2.ListenerEntry;
import com.aspose.slides.internal.nodes.IDocument;
import com.aspose.slides.internal.nodes.IListener;
import com.aspose.slides.internal.nodes.INode;
import com.aspose.slides.internal.nodes.INodeCount;
import com.aspose.slides.internal.nodes.INodeSource;
import com.aspose.slides.internal.selection.IAttributeHost;
import com.aspose.slides.internal.selection.IAttributeResult;
import com.aspose.slides.internal.selection.ISelector;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public abstract class PathCoordinate implements INode, IAttributeHost
{
    /**
     * One named entry of the attribute list; setAttribute swaps in a new Attribute instead of
     * changing a stored one, so an entry read earlier keeps its key and data.
     */
    protected static class Attribute
    {

        public final String getKey() {
            return name;
        }

        public final Object getData() {
            return data;
        }

        private final String name;

        public Attribute(String name, Object data, IListener handler) {
            this.name = name;
            this.data = data;
            this.handler = handler;
        }

        private Object data;

        private IListener handler;
    }

    /**
     * Set to the owner document by the document-taking constructor, to the new parent by
     * appendChild and the insert methods, and to null by removeChild.
     */
    private PathCoordinate parent;

    /**
     * Null until getAttributeList creates it, so read it only through that method.
     */
    private List<Attribute> attributes;

    private final Object attributesLock = new Object();

    /**
     * Head of the child list; null when there are no children.
     */
    private PathCoordinate firstChild;

    /**
     * Holds the sibling that comes after this node, not before: getNextSibling returns it and the
     * insert and remove methods rewrite it as the forward link of the child list.
     */
    private PathCoordinate previousSibling;

    /**
     * Guards the observers collection while selectAttributes and hasAttribute iterate it.
     */
    private final Object childrenLock = new Object();

    /**
     * Listener entries matched by type name against a selector in selectAttributes and
     * hasAttribute.
     */
    private final Collection<ListenerEntry> observers = new Collection<ListenerEntry>();

    public final PathCoordinate getChildHead() {
        return firstChild;
    }

    /**
     * Returns null here, so hasChildren reports false and appendChild treats the list as empty
     * unless a subclass returns the tail, which it can track from the node handed to
     * onChildChanged.
     */
    public PathCoordinate getLastChild() {
        return null;
    }

    public void setParent(PathCoordinate value) {
        this.parent = value;
    }

    /**
     * The forward link is reported only while the node has a parent, so a detached node reports no
     * next sibling.
     */
    public final PathCoordinate getNextSibling() {
        return getParent() != null ? previousSibling : null;
    }

    /**
     * Initializes by specifying the hosting document object.
     */
    public PathCoordinate(XmlDocument2 owner) {
        // The owner document becomes the initial parent, which gives getDocument, since it asks
        // the parent, a place to start; a null owner throws ArgumentException.
        if (owner == null) {
            throw new ArgumentException();
        }
        this.parent = owner;
    }

    /**
     * Leaves parent null, so getDocument throws NullPointerException on such a node unless a
     * parent is set or a subclass overrides it.
     */
    public PathCoordinate() {
    }

    /**
     * Runs an EventDispatcher over this node with the selector in mode 2; the selector must be an
     * EventData or the cast throws ClassCastException, and a match is reported when the dispatcher
     * has not marked itself done.
     */
    public boolean matchesSelector(ISelector selector) {
        EventDispatcher subHandler = new EventDispatcher(this, (EventData)selector, 2);
        subHandler.shouldDispatch();
        return !subHandler.isDone();
    }

    public final PathCoordinate getParent() {
        return parent;
    }

    /**
     * Returns the underlying parent-node object.
     *
     * @return Parent entity.
     */
    @Override
    public INode getParentNode() {
        return getParent();
    }

    /**
     * Compares the argument with the default name from the document's name cache, not with this
     * node's getName.
     */
    @Override
    public final boolean nameEquals(String name) {
        return StringHelper.areEqual(getDocument().getNameCache().get_DefaultName(), name);
    }

    @Override
    public String getValue() {
        return null;
    }

    /**
     * Relies on getLastChild, which is null in this class, so only a subclass that returns a tail
     * reports children.
     */
    @Override
    public final boolean hasChildren() {
        return getLastChild() != null;
    }

    @Override
    public String getLocalName() {
        return null;
    }

    @Override
    public INode getFirstChild() {
        return getChildHead();
    }

    @Override
    public INode getNextSiblingNode() {
        return getNextSibling();
    }

    @Override
    public String getDocumentName() {
        return getDocument().getDocumentName();
    }

    @Override
    public final INodeSource createIterator() {
        return new SiblingList(this);
    }

    @Override
    public boolean isSameNode(INode other) {
        return TypeHelper.isSame(this, other);
    }

    @Override
    public final Object getAttributeValue(String name) {
        // Linear lookup by key; null comes back both when the key is absent and when it is stored
        // with null data.
        int i = indexOfAttribute(name);
        if (i != -1) {
            return getAttributeList().get_Item(i).getData();
        }
        return null;
    }

    /**
     * Walks forward from the parent's head until it meets the node whose forward link is this one,
     * so the cost grows with this node's position; the head, a detached node or a node not found
     * in the list gives null.
     */
    public final PathCoordinate getPreviousSibling() {
        PathCoordinate parent = getParent();
        if (parent == null) {
            return null;
        }

        PathCoordinate pos = parent.getChildHead();
        while (pos != null) {
            PathCoordinate sibling = pos.getNextSibling();
            if (sibling == this) {
                return pos;
            }
            pos = sibling;
        }
        return pos;
    }

    @Override
    public void normalize() {
        throw new NotImplementedException();
    }

    @Override
    public final Object setAttribute(String name, Object data, IListener handler) {
        // The first entry with an equal key is replaced at the same index and its old data
        // returned; a new key is appended and null returned. Example: setting a to 1 and then to 2
        // returns null, then 1, and leaves one entry.
        int i = indexOfAttribute(name);
        if (i == -1) {
            getAttributeList().addItem(new Attribute(name, data, handler));
            return null;
        } else {
            Attribute old = getAttributeList().get_Item(i);
            getAttributeList().set_Item(i, new Attribute(name, data, handler));
            return old.getData();
        }
    }

    @Override
    public void removeAttributeByName(String name) {
        PathCoordinate child = getChildHead();
        // When the only child is a single node of kind 3 the call is passed down to it; with no
        // children, several children or one child of another kind, all children are removed and
        // replaced by a node the document creates from the name.
        if ((child == null) || (child.getNextSibling() != null) || (child.getNodeKind() != 3)) {
            removeAllChildren();
            appendNode(getDocument().createNodeByName(name));
        } else {
            child.removeAttributeByName(name);
        }
    }

    /**
     * Walks this node's own parents, so the result is true when other is one of this node's
     * ancestors; the append and insert methods use it to refuse a node that sits above this one.
     */
    public final boolean isAncestorOf(PathCoordinate other) {
        PathCoordinate parent = getParent();
        while (parent != null) {
            if (parent == other) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    @Override
    public INode getDefaultChild() {
        return getLastChildNode();
    }

    /**
     * Adds the specified node object to the end of the child-node list for the current parent node object.
     *
     * @param newChild The entity to add.
     * @return Added element.
     */
    public final PathCoordinate appendChild(PathCoordinate newChild) {
        // Adding a node to itself or to one of its descendants would make the parent chain loop,
        // so both throw ArgumentException.
        if ((this == newChild) || isAncestorOf(newChild)) {
            throw new ArgumentException();
        }

        // A node that already has a parent is detached first through removeChild, even when that
        // parent is this node, so appending an existing child moves it to the tail.
        if (newChild.getParent() != null) {
            newChild.getParent().removeChild(newChild);
        }

        // Refuses a newChild that is itself an XmlDocument2 other than this node's document.
        IDocument cd = TypeUtil.as(newChild, XmlDocument2.class);
        XmlDocument2 doc = getDocument();
        if ((cd != null) && (cd != doc)) {
            throw new ArgumentException();
        }

        // The new node becomes the tail: its forward link is cleared and it is hooked after the
        // current tail, or becomes the head when getLastChild reports none; onChildChanged then
        // receives it before its parent is set.
        PathCoordinate lastChild = getLastChild();
        newChild.previousSibling = null;
        if (lastChild == null) {
            firstChild = newChild;
        } else {
            lastChild.previousSibling = newChild;
        }
        onChildChanged(newChild);
        newChild.setParent(this);
        return newChild;
    }

    /**
     * Hook called with the new tail after an append, an insertion after the tail or removal of the
     * tail, and with null when the list becomes empty; does nothing here.
     */
    public void onChildChanged(PathCoordinate newLastChild) {
    }

    /**
     * Removes the specified child.
     *
     * @param oldChild Child node to remove.
     * @return Removed element.
     */
    public final PathCoordinate removeChild(PathCoordinate oldChild) {
        // Only a direct child can be removed; any other node throws ArgumentException before the
        // list is touched.
        if (oldChild.getParent() != this) {
            throw new ArgumentException();
        }

        // Four cases: the only child empties the list, the head passes its role to its successor,
        // the tail cuts its predecessor's forward link, and a middle node is bridged by pointing
        // its predecessor at its successor. Example: removing B from A, B, C sets A's link to C.
        if (oldChild == getChildHead()) {
            if (oldChild == getLastChild()) {
                firstChild = null;
                onChildChanged(null);
            } else {
                firstChild = oldChild.previousSibling;
            }
        } else {
            if (oldChild == getLastChild()) {
                // getPreviousSibling scans from the head, so removing the tail or a middle node
                // costs a walk along the list.
                PathCoordinate previousChild = oldChild.getPreviousSibling();
                previousChild.previousSibling = null;
                onChildChanged(previousChild);
            } else {
                if (oldChild.getPreviousSibling() != null) {
                    oldChild.getPreviousSibling().previousSibling = oldChild.previousSibling;
                }
            }
        }
        // With both links cleared the removed node reports no sibling and no parent.
        oldChild.previousSibling = null;
        oldChild.setParent(null);
        return oldChild;
    }

    @Override
    public void onAttributeAdded(String name) {
    }

    @Override
    public void onAttributeRemoved(String name) {
    }

    /**
     * Index of the first attribute whose key equals the given one by StringHelper.areEqual, or -1;
     * the attribute list is created if needed.
     */
    private int indexOfAttribute(String key) {
        return getAttributeList().findIndex(new Predicate() {
            public boolean matches(Attribute select) {
                return StringHelper.areEqual(select.getKey(), key);
            }

            @Override
            public boolean invoke(Object o) {
                return matches((Attribute) o);
            }
        });
    }

    @Override
    public final INode appendChildNode(INode newChild) {
        return appendChild(TypeUtil.as(newChild, PathCoordinate.class));
    }

    public final PathCoordinate appendNode(INode newChild) {
        return appendChild(TypeUtil.as(newChild, PathCoordinate.class));
    }

    /**
     * Inserts a child-node entity after the specified reference node.
     *
     * @param newChild Current node to insert.
     * @param refChild The reference node.
     * @return Inserted child.
     */
    public final PathCoordinate insertBefore(PathCoordinate newChild, PathCoordinate refChild) {
        // Same cycle guard as appendChild.
        if ((this == newChild) || isAncestorOf(newChild)) {
            throw new ArgumentException();
        }

        if (refChild == null) {
            return appendChild(newChild);
        }

        if (refChild.getParent() != this) {
            throw new ArgumentException();
        }

        // Inserting a node next to itself changes nothing and returns it.
        if (newChild == refChild) {
            return newChild;
        }

        // A parented node is asked for its document, while a parentless one is checked only if it
        // is itself a document, so getDocument is never called on a node with no parent.
        XmlDocument2 cd = (newChild.getParent() != null) ? newChild.getDocument() : TypeUtil.as(newChild, XmlDocument2.class);
        XmlDocument2 doc = getDocument();
        if ((cd != null) && (cd != doc)) {
            throw new ArgumentException();
        }

        // Detaching comes after all checks, so a refused node keeps its old place.
        if (newChild.getParent() != null) {
            newChild.getParent().removeChild(newChild);
        }

        // The code places newChild directly after refChild: at the tail newChild becomes the new
        // tail and onChildChanged is told, elsewhere it is spliced between refChild and refChild's
        // old successor. Example: in A, B, C with refChild B the result is A, B, N, C.
        if (refChild == getLastChild()) {
            refChild.previousSibling = newChild;
            newChild.previousSibling = null;
            onChildChanged(newChild);
        } else {
            PathCoordinate previousChild = refChild.previousSibling;
            refChild.previousSibling = newChild;
            newChild.previousSibling = previousChild;
        }
        newChild.setParent(this);
        return newChild;
    }

    @Override
    public final INode insertBeforeNode(INode newChild, INode refChild) {
        return insertBefore(TypeUtil.as(newChild, PathCoordinate.class), TypeUtil.as(refChild, PathCoordinate.class));
    }

    /**
     * Replaces the old node with the new node in the tree.
     *
     * @param newChild New internal node.
     * @param oldChild Old internal node to remove.
     * @return Replaced node.
     */
    public final PathCoordinate replaceChild(PathCoordinate newChild, PathCoordinate oldChild) {
        // The node after oldChild is remembered before removal, and newChild is then placed in
        // front of it, so newChild takes oldChild's position; when oldChild was the tail that node
        // is null and newChild is appended. The removed node is returned, not the new one.
        PathCoordinate refNode = oldChild.getNextSibling();
        removeChild(oldChild);
        insertAfter(newChild, refNode);
        return oldChild;
    }

    @Override
    public final INode removeNode(INode oldChild) {
        return removeChild(TypeUtil.as(oldChild, PathCoordinate.class));
    }

    /**
     * Replaces the specified child node object.
     *
     * @param newChild New child element.
     * @param oldChild Old node object.
     * @return Replaced element.
     */
    @Override
    public final INode replaceNode(INode newChild, INode oldChild) {
        return replaceChild(TypeUtil.as(newChild, PathCoordinate.class), TypeUtil.as(oldChild, PathCoordinate.class));
    }

    public final void removeAllChildren() {
        PathCoordinate child = getChildHead();
        while (child != null) {
            // The successor must be read before removeChild clears the forward link and parent,
            // after which getNextSibling would give null and end the loop.
            PathCoordinate next = child.getNextSibling();
            removeChild(child);
            child = next;
        }
    }

    @Override
    public final boolean hasValue() {
        // getLength is null in this class, so this is false unless a subclass supplies a count.
        return getLength() != null && getLength().getCount() != 0;
    }

    protected final List<Attribute> getAttributeList() {
        // Double-checked creation under attributesLock so concurrent first callers end up sharing
        // a single list.
        if (attributes == null) {
            synchronized (attributesLock) {
                if (attributes == null) {
                    attributes = new List<Attribute>();
                }
            }
        }
        return attributes;
    }

    @Override
    public INodeCount getLength() {
        return null;
    }

    /**
     * Inserts a child-node entity before the specified reference node.
     *
     * @param newNode Current node to insert.
     * @param refNode The reference node.
     * @return Inserted child.
     */
    public final PathCoordinate insertAfter(PathCoordinate newNode, PathCoordinate refNode) {
        // Same guards, document check and detaching as insertBefore, in the same order.
        if ((this == newNode) || isAncestorOf(newNode)) {
            throw new ArgumentException();
        }

        if (refNode == null) {
            return appendChild(newNode);
        }

        if (refNode.getParent() != this) {
            throw new ArgumentException();
        }

        if (newNode == refNode) {
            return newNode;
        }
        XmlDocument2 cd = (newNode.getParent() != null) ? newNode.getDocument() : TypeUtil.as(newNode, XmlDocument2.class);
        XmlDocument2 doc = getDocument();
        if ((cd != null) && (cd != doc)) {
            throw new ArgumentException();
        }

        if (newNode.getParent() != null) {
            newNode.getParent().removeChild(newNode);
        }

        // The code places newNode directly before refNode: at the head it becomes the new
        // firstChild, elsewhere the node that preceded refNode is relinked to it. Example: in A,
        // B, C with refNode B the result is A, N, B, C. The tail never changes here, so
        // onChildChanged is not called.
        if (refNode == getChildHead()) {
            firstChild = newNode;
            newNode.previousSibling = refNode;
        } else {
            PathCoordinate prev = refNode.getPreviousSibling();
            newNode.previousSibling = refNode;
            prev.previousSibling = newNode;
        }
        newNode.setParent(this);

        return newNode;
    }

    @Override
    public final INode insertAfterNode(INode newNode, INode refNode) {
        return insertAfter(TypeUtil.as(newNode, PathCoordinate.class), TypeUtil.as(refNode, PathCoordinate.class));
    }

    @Override
    public final String lookupAttribute(String value) {
        // Name and namespace queries go to the document's name cache, so they need a node from
        // which getDocument can be reached.
        return getDocument().getNameCache().lookupName(value);
    }

    /**
     * Returns the listeners registered under the selector's name.
     *
     * @param sink Selector whose name is matched.
     * @param dir  2 for all entries, 1 for capturing ones, 0 for the others.
     * @return Matching listeners.
     */
    public final IGenericCollection<IAttributeResult> selectAttributes(ISelector sink, int dir) {
        // Example: with dir 1 a matching entry registered for capture is kept and a non-capture
        // one dropped; a dir other than 0, 1 or 2 keeps nothing. A new collection is returned on
        // each call.
        synchronized (childrenLock) {
            Collection<IAttributeResult> list = new Collection<IAttributeResult>();
            IGenericEnumerator<ListenerEntry> enumerator = observers.iterator();
            try {
                while (enumerator.hasNext()) {
                    ListenerEntry e = enumerator.next();
                    if (StringHelper.areEqual(e.getType(), sink.getName())) {
                        if (((dir == 2) || (e.isCapture() && (dir == 1))) || (!e.isCapture() && (dir == 0))) {
                            list.addItem(e.getListener());
                        }
                    }
                }
            } finally {
                if (TypeUtil.is(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
            return list;
        }
    }

    @Override
    public final Object getNamespaceValue(String namespace, String selector) {
        return getDocument().getNamespaceValue(namespace, selector);
    }

    @Override
    public final boolean isSupported(String namespace, String selector) {
        return getDocument().isSupported(namespace, selector);
    }

    /**
     * True as soon as any entry's type equals the selector's name, whatever its capture phase; the
     * finally block still disposes the enumerator on that early return.
     */
    public final boolean hasAttribute(ISelector selector) {
        synchronized (childrenLock) {
            IGenericEnumerator<ListenerEntry> enumerator = observers.iterator();
            try {
                while (enumerator.hasNext()) {
                    ListenerEntry e = enumerator.next();
                    if (StringHelper.areEqual(e.getType(), selector.getName())) {
                        return true;
                    }
                }
            } finally {
                if (TypeUtil.is(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }

            return false;
        }
    }

    @Override
    public final String lookupNamespace(String aprefix) {
        return getDocument().getNameCache().getNamespace(aprefix);
    }

    public static void splitQualifiedName(String name, String[] prefixName, String[] localName) {
        // Results come back in the first slot of each array, so callers pass one-element arrays,
        // and only the first colon splits: a:b:c gives prefix a and local name b:c.
        int k;
        // Without a ':' inside the name, the whole name is the local name.
        if ((-1 == (k = StringHelper.indexOf(name, ':'))) || (k == 0) || ((name.length() - 1) == k)) {
            prefixName[0] = StringHelper.Empty;
            localName[0] = name;
        } else {
            prefixName[0] = StringHelper.substring(name, 0, k);
            localName[0] = StringHelper.substringFrom(name, ++k);
        }
    }

    /**
     * Asks the parent, so the answer comes from the nearest ancestor whose class overrides this; a
     * node with no parent throws NullPointerException here.
     */
    public XmlDocument2 getDocument() {
        return getParent().getDocument();
    }

    @Override
    public IDocument getOwnerDocument() {
        return getDocument();
    }

    /**
     * Returns the node name followed by its value.
     *
     * @return System.String.
     */
    @Override
    public String toString() {
        return StringHelper.format("{0}, Value=\"{1}\"", getName(), getValue());
    }

    @Override
    public String getPrefix() {
        return null;
    }

    /**
     * Returns the semantic text-data value.
     *
     * @return System.String representation.
     */
    @Override
    public String getTextContent() {
        // Kinds 8 and 7 give their own value and kinds 9, 10 and 12 give null; any other kind
        // joins, in list order, the text content of its direct children of kinds 4, 3 and 1,
        // recursing through them, and gives the empty string with no children. Example: children
        // of kind 3 with text a, kind 8 and kind 1 with text b give ab.
        if ((getNodeKind() == 8) || (getNodeKind() == 7)) {
            return getValue();
        } else if ((getNodeKind() == 9) || (getNodeKind() == 10) || (getNodeKind() == 12)) {
            return null;
        } else {
            PathCoordinate child = getChildHead();
            if (child == null) {
                return StringHelper.Empty;
            } else {
                CharBuilder cb = new CharBuilder();
                while (child != null) {
                    if ((child.getNodeKind() == 4) || (child.getNodeKind() == 3) || (child.getNodeKind() == 1)) {
                        cb.appendString(child.getTextContent());
                    }
                    child = child.getNextSibling();
                }
                return cb.toString();
            }
        }
    }

    @Override
    public String getBaseUri() {
        return null;
    }

    @Override
    public final short getNodeFlags(INode other) {
        throw new NotImplementedException();
    }

    @Override
    abstract public String getName();

    @Override
    abstract public byte getNodeKind();

    public final PathCoordinate getLastChildNode() {
        return getLastChild();
    }

    @Override
    public abstract INode createNode(boolean clonechild);

    @Override
    public final boolean equalsNode(INode obj) {
        return isSameNode(obj);
    }

    @Override
    public INode getPreviousNode() {
        return getPreviousSibling();
    }
}
