package com.aspose.slides.internal.naming2;

import com.aspose.slides.internal.dom.INodeRef;
import com.aspose.slides.internal.naming.NameGenerator;
import com.aspose.slides.ms.System.StringHelper;

/**
 Generates a name comprised of the name of the node and
 an increasing counter, e.g. "SPAN_123".
 */
public class UniqueNameGenerator implements NameGenerator {
    private int counter = 0;

    /**
     * Generates new name.

     @param node Node for which new name should be generated.
     */
    @Override
    public final String generateName(INodeRef node) {
        // The pre-increment makes the first name end in "_1". The counter belongs to this
        // instance, so two generators can produce the same name.
        return StringHelper.format("{0}_{1}", node.getName(), ++counter);
    }
}
