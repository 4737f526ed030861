package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's stack of the shapes being drawn (not in the tree): written from its caller GroupShape,
 *  which pushes each child before drawing it and pops it after. */
public class ShapeStack {
    private final List<Shape> shapes = new List<Shape>();

    public void push(Shape shape) {
        shapes.addItem(shape);
    }

    /** Takes the given shape off the top; the stack is left as it is when another shape is on top. */
    public void pop(Shape shape) {
        int last = shapes.size() - 1;
        if (last >= 0 && shapes.get_Item(last) == shape)
            shapes.removeAt(last);
    }
}
