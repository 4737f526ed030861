package com.aspose.slides;

/** Stand-in for the library's DiagramOptions class (not in the tree): written from its caller in com.aspose.slides
 *  (LayoutNode.writeGraph passes its flags to GraphWriter.addEdge); work that is not plain data says it is not available here. */
public class DiagramOptions {
    public int getFlags() {
        throw new UnsupportedOperationException("DiagramOptions.getFlags is not available here");
    }
}
