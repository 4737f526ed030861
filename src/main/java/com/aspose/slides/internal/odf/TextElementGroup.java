/*
 * Reads and writes an element whose content is never kept. Parsing discards every attribute and
 * child element, and writeTo emits only an empty start and end tag under the given prefix and
 * name. The three nested delegate classes declare no members.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextElementGroup extends XmlElementBase  {
    private static final NameTable attributeNames = new NameTable(
        new String[] { "" });

    public abstract static class AddDelegate extends Delegate {}
    public abstract static class AppendDelegate extends Delegate {}

    public TextElementGroup() {
        initialize();
    }

    @Override protected void reset() {
    }

    public TextElementGroup(XmlReader reader) {
        parseElement(reader);
    }

    @Override protected void parseContent(XmlReader reader) {
        String elementName = reader.get_Name();
        readAttributes(reader);
        if (reader.get_IsEmptyElement()) {
            return;
        }
        outer:
        while (true) {
            for (boolean skipReading = false;
                 (skipReading && !reader.isEof() || reader.read()) &&
                 (reader.get_NodeType() != 15 || !StringHelper.areEqual(reader.get_Name(), elementName));
                 skipReading = true) {
                if (reader.get_NodeType() != 1) {
                    continue outer;
                }
                // No case matches, so every child element is skipped whole. Skip leaves the reader
                // on the next node, which the loop then examines without reading again.
                switch (attributeNames.indexOf(reader.get_Name())) {
                    default:
                        reader.Skip();
                        break;
                }
            }
            return;
        }
    }

    @Override public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        writer.writeEndElement();
    }

    /**
     * Nothing is read here, so attributes on the element do not survive a read-write round trip.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override protected void onInitialized() {}
    @Override protected void initDelegates() {
    }

    public abstract static class SetDelegate extends Delegate {
    }
}
