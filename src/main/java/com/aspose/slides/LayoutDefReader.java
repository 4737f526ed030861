/*
 * Reads and writes the layoutDef XML element of a SmartArt data model. The parsed LayoutDefinition
 * is kept in the model's colors part, and that part is written back under the same element name.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.LayoutDefinition;
import com.aspose.slides.internal.opc.OpcPart;

class LayoutDefReader extends ChartPartBase {
    public LayoutDefReader(OpcPart part, ResourceRegistry resource) {
        super(part, resource);
    }

    public LayoutDefReader(OpcPart part, SerializationContext context) {
        super(part, context);
    }

    void readLayoutDef(SmartArtDataModel layout) {
        beginRead();
        while (getReader().read()) {
            // node type 1 is an element
            if (getReader().getNodeType() == 1 &&
                    getReader().getLocalName().equals("layoutDef")) {
                layout.setColorsPart(new LayoutDefinition(getReader()));
            }
        }
        endRead();
    }

    void writeLayoutDef(SmartArtDataModel layout) {
        beginWrite();
        // The colors part is dereferenced directly, so it must already be set, as readLayoutDef
        // does.
        layout.getColorsPart().writeTo(null, getWriter(), "layoutDef");
        endWrite();
    }
}
