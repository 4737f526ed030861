/*
 * Writes the outlines element with the expanded level count and the top-level outline items.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

public class OutlineWriter {
    /**
     * Root with id -1; writeOutlines emits only its children.
     */
    private OutlineItem root = new OutlineItem(-1, "root", StringHelper.EMPTY);
    private OutlineItem current = root;
    private int expandLevels;

    public OutlineWriter(int levels) {
        expandLevels = levels;
    }

    /**
     * The level count is turned into text by XmlIntegerConverter and written as an attribute.
     */
    public final void writeOutlines(XmlWriter output) {
        output.writeStartElement("outlines");
        output.writeAttributeString("expandedOutlineLevels", XmlIntegerConverter.toText(expandLevels));
        root.writeChildren(output);
        output.writeEndElement();
    }
}
