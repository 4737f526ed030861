package com.aspose.slides;

/** Stand-in for the library's DependencyGraph class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DependencyGraph {
    public java.lang.Iterable<AttributeEntry> getAttributes() {
        throw new UnsupportedOperationException("DependencyGraph.getAttributes is not available here");
    }
    public java.lang.Iterable<AttributeEntry> getConstraints() {
        throw new UnsupportedOperationException("DependencyGraph.getConstraints is not available here");
    }
    public java.lang.Iterable<AttributeEntry> getEntries() {
        throw new UnsupportedOperationException("DependencyGraph.getEntries is not available here");
    }
}
