/*
 * Models one extension entry: an optional uri attribute plus a single arbitrary child element kept
 * as an AnyElement. Parsing reads the uri, then turns each child element into an AnyElement, so
 * only the last child survives. writeTo writes the uri if it is set, then the stored child.
 * onInitialized supplies an empty AnyElement, so an instance set up through initialize has a child
 * to write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Extension extends XmlElementBase
{
    public Extension()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
    }

    private String uri;

    public Extension(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String qName = xmlReader.getName();

        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;

        // Node type 15 is an end element, 1 an element.
        while (xmlReader.read() && !(xmlReader
                                         .getNodeType() == 15 &&
                                     StringHelper
                                         .areEqual(xmlReader.getName(), qName)))
        {
            // The switch has only a default, so every child element replaces the stored extension
            // whatever its name; non-element nodes are passed over.
            if (xmlReader.getNodeType() == 1)
            {
                switch (names.indexOf(xmlReader.getName()))
                {
                    default:
                        extension = new AnyElement(xmlReader);
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(String nsPrefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String name)
    {
        xmlWriter.writeStartElement(nsPrefix, name, null);

        if (uri != null)
            xmlWriter.writeAttributeString("uri", uri);

        // extension must be non-null here; onInitialized or a parsed child provides it.
        extension.writeTo("", xmlWriter, "");

        xmlWriter.writeEndElement();
    }

    private void parseAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;
            boolean parsed;
            switch (names.indexOf(xmlReader.getLocalName()))
            {
                case 0:
                    uri = xmlReader.getValue();
                    parsed = true;
                    break;
                default:
                    parsed = false;
                    break;
            }

            if (parsed)
                continue;
            // Fallback lookup by qualified name; uri is the only name in the table, at index 0.
            switch (names.indexOf(readQualifiedName(xmlReader)))
            {
                case 0:
                    uri = xmlReader.getValue();
                    break;
            }
        }

        xmlReader.moveToElement();
    }

    /**
     * Holds the last parsed child, or the empty AnyElement created by onInitialized.
     */
    private AnyElement extension;

    @Override
    protected void onInitialized()
    {
        extension = new AnyElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    public abstract static class ExtensionAddDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class ExtensionSetDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    private static final com.aspose.slides.internal.util.NameTable names = new com.aspose.slides.internal.util.NameTable(
        "uri");
}
