/*
 * Writes a themeManager part: between beginWrite and endWrite it opens "a:themeManager" and binds
 * the "a" prefix to the DrawingML main namespace.
 */
package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;

class ThemeManagerSerializer extends ChartPartBase {

    final void writeContent() {
        beginWrite();
        getWriter().writeStartElement("a:themeManager");
        getWriter().writeAttribute("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        endWrite();
    }

    public ThemeManagerSerializer(OpcPart part, SerializationContext context) {
        super(part, context);
    }
}
