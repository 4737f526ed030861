/*
 * Holds a font's script and typeface strings, set through the setters or read as attributes of the
 * reader's current XML element, and writes them back as an element carrying those two attributes.
 * Parsing runs parseAttributes first and then walks the element's content, skipping every child
 * element, so only the two attributes are kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FontElementData2 extends XmlElementBase {
    private String script;
    private String typeface;

    public final String getTypeface() {
        return typeface;
    }

    public final void setTypeface(String value) {
        typeface = value;
    }

    public final String getScript() {
        return script;
    }

    public final void setScript(String value) {
        script = value;
    }

    /**
     * Builds the object from the element the reader is positioned on, through the base class parse
     * routine.
     */
    public FontElementData2(XmlReader reader) {
        parseElement(reader);
    }

    public FontElementData2() {
        initialize();
    }

    /**
     * Indexes follow the order given here, so script matches 0 and typeface matches 1 in the
     * switches below.
     */
    private static final NameTable attributeMap;

    static {
        attributeMap = new NameTable("script", "typeface");
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            boolean known = false;
            // Namespace declarations with the xmlns prefix show up as attributes to the reader, so
            // they are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (attributeMap.getIndex(reader.getName())) {
                case 0:
                    script = reader.getValue();
                    known = true;
                    break;
                case 1:
                    typeface = reader.getValue();
                    known = true;
                    break;
            }

            // When the name as read matches neither entry, the name from readQualifiedName gets a
            // second try against the same table.
            if (!known) {
                switch (attributeMap.getIndex(readQualifiedName(reader))) {
                    case 0:
                        script = reader.getValue();
                        break;

                    case 1:
                        typeface = reader.getValue();
                        break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element, which the content walk
        // reads from.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing element has no content and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        boolean skipRead = false;
        // node type 1 starts an element, 15 ends one
        while ((skipRead && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15
                        || !com.aspose.slides.ms.System.StringExtensions.equals(reader.getLocalName(), elementName))) {
            skipRead = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            attributeMap.getIndex(reader.getLocalName());
            // skip() already leaves the reader on the next node, so skipRead tells the loop head
            // not to call read() again, which would pass over that node.
            reader.skip();
            skipRead = true;
        }
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    public abstract static class FontElementFactory extends Delegate {
        public abstract FontElementData2 create();
    }

    public abstract static class FontElementSetter extends Delegate {
    }

    /**
     * Both attributes are written as they stand, with no check for unset values.
     */
    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        writer.writeAttributeString("script", script);
        writer.writeAttributeString("typeface", typeface);

        writer.writeEndElement();
    }
}
