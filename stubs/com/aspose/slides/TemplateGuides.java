package com.aspose.slides;

import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the guides of the library's ShapeTemplate (the ink pen-tip size that Ink reads; not in the tree);
 *  written from its caller in Ink. */
public class TemplateGuides {
    public SizeF getChildren() {
        throw new UnsupportedOperationException("TemplateGuides.getChildren is not available here");
    }
}
