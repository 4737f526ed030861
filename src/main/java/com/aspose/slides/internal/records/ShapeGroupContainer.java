/*
 * Looks up a child by type 0x2B03 and returns it cast to ShapeRecord2.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

public class ShapeGroupContainer extends EscherContainer {
    public ShapeRecord2 getShapeGroup() {
        return (ShapeRecord2) findChild(TypeUtil.toInt(0x2B03, 9));
    }
}
