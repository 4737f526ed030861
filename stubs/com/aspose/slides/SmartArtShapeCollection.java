package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's SmartArtShapeCollection (not in the tree): written from its caller SmartArtNode.getShapes.
 *  The shapes drawn for one SmartArt node, in order. */
class SmartArtShapeCollection implements ISmartArtShapeCollection {
    private final List<ISmartArtShape> shapes = new List<ISmartArtShape>();

    final void addShape(SmartArtShape shape) {
        shapes.addItem(shape);
    }

    public ISmartArtShape get_Item(int index) {
        return shapes.get_Item(index);
    }

    public int size() {
        return shapes.size();
    }

    public IGenericEnumerator<ISmartArtShape> iterator() {
        return shapes.iterator();
    }
}
