/*
 * A list of elements that can report whether every element passes its own isValid check.
 */
package com.aspose.slides.internal.html3;

import java.util.Iterator;

public class ElementList extends com.aspose.slides.Collections.Generic.List<Element> {

    /**
     * Returns true for an empty list, and returns false at the first invalid element.
     */
    public final boolean allValid() {
        if (size() == 0) {
            return true;
        }
        {
            Iterator<Element> enumerator = iterator();
            while (enumerator.hasNext()) {
                Element item = enumerator.next();
                if (!item.isValid()) {
                    return false;
                }
            }
        }
        return true;
    }
}
