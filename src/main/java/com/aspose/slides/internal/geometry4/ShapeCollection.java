/*
 * Wraps a list of untyped items tied to an owning element and exposes them for iteration.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;

public class ShapeCollection implements IGenericEnumerable<Object> {
    private List<Object> items;
    private Element2 owner;

    @Override
    public final IGenericEnumerator<Object> iterator() {
        // Hands out the backing list's own iterator.
        return items.iterator();
    }


    public ShapeCollection(Element2 owner) {
        this.owner = owner;
        items = new List<Object>();

    }

}
