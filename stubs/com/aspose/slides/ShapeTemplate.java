package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's ShapeTemplate class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeTemplate {
    public int getChildren() {
        throw new UnsupportedOperationException("ShapeTemplate.getChildren is not available here");
    }
    public TemplateGuides getGuides() {
        throw new UnsupportedOperationException("ShapeTemplate.getGuides is not available here");
    }
    public int getSource() {
        throw new UnsupportedOperationException("ShapeTemplate.getSource is not available here");
    }
    public Color2 toRenderPath() {
        throw new UnsupportedOperationException("ShapeTemplate.toRenderPath is not available here");
    }
}
