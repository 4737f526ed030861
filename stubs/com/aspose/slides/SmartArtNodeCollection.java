package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's SmartArtNodeCollection (not in the tree): written from its callers in SmartArt and SmartArtNode.
 *  The child nodes of one SmartArt node, in order. Adding a node that the data model does not hold yet (addNode) is not
 *  available here; addChildNode links a node built from points the data model already holds. */
class SmartArtNodeCollection implements ISmartArtNodeCollection, Iterable<ISmartArtNode> {
    private final SmartArtNode owner;
    private final List<ISmartArtNode> nodes = new List<ISmartArtNode>();

    SmartArtNodeCollection(SmartArtNode owner) {
        this.owner = owner;
    }

    public ISmartArtNode get_Item(int index) {
        return nodes.get_Item(index);
    }

    public int size() {
        return nodes.size();
    }

    public IGenericEnumerator<ISmartArtNode> iterator() {
        return nodes.iterator();
    }

    public ISmartArtNode addNode() {
        throw new UnsupportedOperationException("adding a new SmartArt node to the data model is not available here");
    }

    /** A new child of the owner node whose primary, secondary (parent transition) and tertiary (sibling transition)
     *  texts are the given points. */
    SmartArtNode addChildNode(SmartArtShapeWrapper primary, SmartArtShapeWrapper secondary, SmartArtShapeWrapper tertiary) {
        SmartArtNode node = new SmartArtNode(owner, owner.getSmartArt());
        node.setPrimaryText(primary);
        node.setSecondaryText(secondary);
        node.setTertiaryText(tertiary);
        nodes.addItem(node);
        return node;
    }

    public void removeNode(ISmartArtNode node) {
        nodes.removeItem(node);
    }

    int indexOfNode(SmartArtNode node) {
        return nodes.indexOf(node);
    }

    /** Moves the node to the given position among its siblings. */
    void moveNode(SmartArtNode node, int index) {
        if (nodes.removeItem(node)) nodes.insertItem(index, node);
    }

    /** Fills this collection with every node below the owner, depth first, parents before their children. */
    void populate() {
        nodes.clear();
        collect(owner);
    }

    private void collect(SmartArtNode node) {
        for (ISmartArtNode child : (SmartArtNodeCollection) node.getChildNodes()) {
            nodes.addItem(child);
            collect((SmartArtNode) child);
        }
    }
}
