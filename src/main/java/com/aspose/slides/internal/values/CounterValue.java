/*
 * Holds a counter value as either a set flag, for an identifier, or a quad read from the node,
 * which getReference turns into a color descriptor.
 */
package com.aspose.slides.internal.values;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.model.Quad;

public class CounterValue extends CssValue {
    private boolean isSet;
    private Quad reference;

    public CounterValue(com.aspose.slides.internal.model.CssNode readed) {
        super(readed);
        if (isIdentifier()) {
            isSet = true;
        } else {
            reference = getQuad();
        }
    }

    public final boolean isSet() {
        return isSet;
    }

    /**
     * Only usable when isSet() is false, because reference is assigned only in the non-identifier
     * branch.
     */
    public final Color2 getReference() {
        return reference.toDescriptor();
    }
}
