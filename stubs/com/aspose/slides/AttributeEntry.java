package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's AttributeEntry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AttributeEntry {
    public int getDistance() {
        throw new UnsupportedOperationException("AttributeEntry.getDistance is not available here");
    }
    public int getFor() {
        throw new UnsupportedOperationException("AttributeEntry.getFor is not available here");
    }
    public String getForName() {
        throw new UnsupportedOperationException("AttributeEntry.getForName is not available here");
    }
    public int getKey() {
        throw new UnsupportedOperationException("AttributeEntry.getKey is not available here");
    }
    public java.lang.Iterable<LayoutNode> getReferencedNodes(LayoutNode p0) {
        throw new UnsupportedOperationException("AttributeEntry.getReferencedNodes is not available here");
    }
    public List<LayoutNode> getTargets(LayoutNode p0) {
        throw new UnsupportedOperationException("AttributeEntry.getTargets is not available here");
    }
    public Byte getType() {
        throw new UnsupportedOperationException("AttributeEntry.getType is not available here");
    }
    public double getValue() {
        throw new UnsupportedOperationException("AttributeEntry.getValue is not available here");
    }
}
