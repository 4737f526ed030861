package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's FilterMode class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  DEFAULT is the draw filter that lets every shape through (GroupShape switches a child's subtree to it). */
public class FilterMode {
    public static final DrawFilter DEFAULT = new DrawFilter() {
        @Override
        public int classify(Shape shape, List<Shape> hierarchy) {
            return 0;
        }
    };
}
