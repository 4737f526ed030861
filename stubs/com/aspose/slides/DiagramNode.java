package com.aspose.slides;

import com.aspose.slides.internal.records.OfficeArtContainerBase;

/** Stand-in for the library's DiagramNode class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. It is the GlowAttributes (the state a shape entry is read
 *  with) of a diagram entry: DiagramConverter casts the entry's attributes to it. */
public class DiagramNode extends GlowAttributes {
    public DiagramNode(ImageEntry entry) {
        super(entry);
    }
    public OfficeArtContainerBase getBounds() {
        throw new UnsupportedOperationException("DiagramNode.getBounds is not available here");
    }
    /** The entries of the diagram's child shapes. */
    public com.aspose.slides.Collections.Generic.List<ImageEntry> getChildren() {
        throw new UnsupportedOperationException("DiagramNode.getChildren is not available here");
    }
    public com.aspose.slides.LegacyDiagram getDiagram() {
        throw new UnsupportedOperationException("DiagramNode.getDiagram is not available here");
    }
    public DiagramOptions getOptions() {
        throw new UnsupportedOperationException("DiagramNode.getOptions is not available here");
    }
}
