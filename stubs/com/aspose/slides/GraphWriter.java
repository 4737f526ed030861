package com.aspose.slides;

/** Stand-in for the library's GraphWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GraphWriter {
    /** LayoutNode.writeGraph: kind 2 links a referenced view to its node, kind 3 a node to its child. */
    public void addEdge(int kind, String fromId, String toId, int flags) {
        throw new UnsupportedOperationException("GraphWriter.addEdge is not available here");
    }
}
