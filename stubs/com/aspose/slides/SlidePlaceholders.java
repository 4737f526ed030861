package com.aspose.slides;

import java.util.ArrayList;

/** Stand-in for the library's per-slide placeholder register (the class behind BaseSlide.componentHolder, not in the
 *  tree): written from its callers in Shape. Keeps the shapes that carry a placeholder, in the order they registered. */
public class SlidePlaceholders {
    private final ArrayList<Shape> shapes = new ArrayList<Shape>();

    public void register(Shape shape) {
        if (!shapes.contains(shape)) shapes.add(shape);
    }

    public void unregister(Shape shape) {
        shapes.remove(shape);
    }

    /** The first registered shape whose placeholder has the given placeholder's type. */
    public Shape findPlaceholder(Placeholder placeholder) {
        for (Shape s : shapes) {
            IPlaceholder p = s.getPlaceholder();
            if (p != null && p.getType() == placeholder.getType()) return s;
        }
        return null;
    }

    /** The first registered shape whose placeholder has the given placeholder's index. */
    public Shape findByIndex(Placeholder placeholder) {
        for (Shape s : shapes) {
            IPlaceholder p = s.getPlaceholder();
            if (p != null && p.getIndex() == placeholder.getIndex()) return s;
        }
        return null;
    }

    /** A shape of the same type, else one with the same index; the second argument is not read. */
    public Shape findCompatible(Placeholder placeholder, Object unused) {
        Shape s = findPlaceholder(placeholder);
        return s != null ? s : findByIndex(placeholder);
    }
}
