/*
 * Reads and writes an element that carries optional "lang" and "val" attributes and ignores any
 * child content. Parsing records the two attributes and skips every nested element. Writing emits
 * lang only when it is non-empty and always emits val.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Element with attributes "lang" and "val".
*/
public class LangValElement extends XmlElementBase
{
    /**
     * Index 0 is "lang" and index 1 is "val", matching the case labels in both switches in
     * readAttributes.
     */
    private static final NameTable attributeNames = new NameTable("lang", "val");


    private String lang;

    private String val;

    public LangValElement()
    {
        this.initialize();
    }

    @Override
    protected void reset()
    {
        // Only lang is reset, to the empty string, which writeTo treats as absent; val keeps
        // whatever it held.
        this.lang = "";
    }

    public LangValElement(XmlReader reader)
    {
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String endName = reader.getName();
        readAttributes(reader);
        // readAttributes must run first and return the reader to the element node, so that
        // isEmptyElement is asked about the element and not about its last attribute.
        if (reader.isEmptyElement()) return;
        // after a skip the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        // node type 15 is an end element, 1 an element
        while ((skipped && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getName(), endName)))
        {
            skipped = false;
            if (reader.getNodeType() != 1) continue;
            attributeNames.indexOf(reader.getName());
            // Every child element is skipped whole, because this element keeps no child data.
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elem)
    {
        writer.writeStartElement(ns, elem, null);
        if (!"".equals(lang))
        {
            writer.writeAttrib("lang", lang);
        }
        writer.writeAttrib("val", val);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Attributes with the "xmlns" prefix are namespace declarations and are passed over.
            if ("xmlns".equals(reader.getPrefix())) continue;
            boolean matched;
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    lang = reader.getValue();
                    matched = true;
                    break;
                case 1:
                    val = reader.getValue();
                    matched = true;
                    break;
                default:
                    matched = false;
                    break;
            }
            // When the local name matches neither attribute, a second lookup uses the base class's
            // normalized name; a name that still does not match is ignored without error.
            if (!matched)
            {
                // retry with the name as resolved by the base class
                switch (attributeNames.indexOf(normalizeAttributeName(reader)))
                {
                    case 0:
                        lang = reader.getValue();
                        break;
                    case 1:
                        val = reader.getValue();
                        break;
                }
            }
        }
        // Moves the reader back from the last attribute to the element node, which parseContent
        // relies on for its empty check and child loop.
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

    public abstract static class Setter extends Delegate
    {
    }

    public abstract static class Adder extends Delegate
    {
    }
}
