/*
 * Reads and writes the colorsDef XML element of a SmartArt data model through the reader and
 * writer that ChartPartBase supplies. Reading stores a parsed ColorsDefinition as the model's
 * native data part, and writing serializes that part back under the same element name.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ColorsDefinition;
import com.aspose.slides.internal.opc.OpcPart;

class ColorsDefReader extends ChartPartBase {
    public ColorsDefReader(OpcPart part, ResourceRegistry resource) {
        super(part, resource);
    }

    public ColorsDefReader(OpcPart part, SerializationContext context) {
        super(part, context);
    }

    void readColorsDef(SmartArtDataModel layout) {
        beginRead();
        while (getReader().read()) {
            // node type 1 is an element
            if (getReader().getNodeType() == 1 &&
                    getReader().getLocalName().equals("colorsDef")) {
                // Each matching element replaces the previous value, so the last colorsDef element
                // wins; if none is found, the native data part is left unchanged.
                layout.setNativeDataPart(
                        new ColorsDefinition(getReader()));
            }
        }
        endRead();
    }

    void writeColorsDef(SmartArtDataModel layout) {
        beginWrite();
        layout.getNativeDataPart().writeTo(null, getWriter(), "colorsDef");
        endWrite();
    }
}
