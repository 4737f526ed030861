/*
 * Reads and writes one connection declaration element carrying a name, dde-application, dde-topic
 * and dde-item, plus an automatic-update flag. readAttributes stores the five attributes, and
 * parseContent skips any child content. writeTo writes the four string attributes and adds the
 * flag only when it is false. The two empty abstract Delegate subclasses serve as field types in
 * DdeConnectionDecls.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DdeConnectionDecl extends XmlElementBase
{
    public DdeConnectionDecl()
    {
        initialize();
    }

    public DdeConnectionDecl(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Indices 0 to 4 each select one attribute field in readAttributes; no child element has an
     * entry.
     */
    private static final NameTable attributeIds = new NameTable(
            "office:name",
            "office:dde-application",
            "office:dde-topic",
            "office:dde-item",
            "office:automatic-update"
    );

    private String name;
    private String topic;
    private String application;
    private String item;
    /**
     * Set to true in reset, so an element without automatic-update reads as true.
     */
    private boolean autoUpdate;

    @Override
    protected void reset()
    {
        autoUpdate = true;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Captured so the walk stops only at this element's own end tag.
        String elementName = reader.getName();
        readAttributes(reader);
        // set after a skip, when the reader already stands on the next node
        boolean readed = false;
        if (!reader.isEmptyElement())
            tail:
            for (; ; ) {
                for (; readed && !reader.isEndOfElement() || reader.hasMoreContent(); ) {
                    readed = false;
                    if (reader.getNodeType() == 1) {
                        // Every child element is skipped, since the table holds attribute names
                        // only; readed tells the next pass that the reader has already moved on.
                        switch (attributeIds.indexOf(reader.getName())) {
                            default:
                                reader.skip();
                                readed = true;
                                continue tail;
                        }
                    }
                    // Text and other non-element nodes fall through without being stored.
                    if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName))
                        break tail;
                }

                break;
            }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);
        {
            writer.writeAttribute("office:name", name);
            writer.writeAttribute("office:dde-application", application);
            writer.writeAttribute("office:dde-topic", topic);
            writer.writeAttribute("office:dde-item", item);
            // The attribute is omitted when true, its default, so only "false" is ever written
            // here.
            if (!autoUpdate)
                writer.writeAttribute("office:automatic-update", autoUpdate ? "true" : "false");
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader)
    {
        // Namespace declarations (prefix "xmlns") are skipped; other unknown attributes are
        // ignored.
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                boolean recognized;
                switch (attributeIds.indexOf(reader.getLocalName())) {
                    case 0:
                        name = reader.readValue();
                        recognized = true;
                        break;
                    case 1:
                        application = reader.readValue();
                        recognized = true;
                        break;
                    case 2:
                        topic = reader.readValue();
                        recognized = true;
                        break;
                    case 3:
                        item = reader.readValue();
                        recognized = true;
                        break;
                    case 4:
                        // XmlIntegerConverter.parseBoolean gives a plain boolean, unlike the
                        // byte-valued parseBoolean used for the tri-state flags in the other
                        // classes here.
                        autoUpdate = XmlIntegerConverter.parseBoolean(reader.readValue());
                        recognized = true;
                        break;
                    default:
                        recognized = false;
                        break;
                }

                // retry with the qualified name
                if (!recognized) {
                    switch (attributeIds.indexOf(readQualifiedName(reader))) {
                        case 0:
                            name = reader.readValue();
                            break;
                        case 1:
                            application = reader.readValue();
                            break;
                        case 2:
                            topic = reader.readValue();
                            break;
                        case 3:
                            item = reader.readValue();
                            break;
                        case 4:
                            autoUpdate = XmlIntegerConverter.parseBoolean(reader.readValue());
                            break;
                    }
                }
            }
        }
        // Returns the reader to the element so the empty-element check in parseContent sees the
        // element rather than the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    /**
     * Empty delegate type used for the AppendDdeConnectionDecl field in DdeConnectionDecls.
     */
    public abstract static class DdeConnectionAppender extends Delegate
    {
    }

    /**
     * Empty delegate type used for the AddDdeConnectionDecl field in DdeConnectionDecls.
     */
    public abstract static class DdeConnectionAdder extends Delegate
    {
    }


}
