/*
 * An XML element for one number format that keeps the format code and id as attributes, with a
 * factory that creates it.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

class NumberFormatElement extends DrawingXmlElement
{

    static ElementFactory newFactory()
    {
        return new NumberFormatElementFactory();
    }

    final void setNumFmtId(long value)
    {
        // Ids above Integer.MAX_VALUE wrap to negative here; for example, 4294967295 is stored as
        // -1.
        setIntAttribute("numFmtId", "", (int)value);
    }

    final void setFormatCode(String value)
    {
        setStringAttribute("formatCode", "", value, null);
    }



    public NumberFormatElement(String prefix, String localName, String namespaceURI, XmlDocument doc)
    {
        super(prefix, localName, namespaceURI, doc);
    }

    final long getNumFmtId()
    {
        // the attribute is stored as a signed int; read it back as unsigned
        return (long)0xffffffffL & getIntAttribute("numFmtId", "", 0);
    }
    
    final String getFormatCode()
    {
        return getAttribute("formatCode", "");
    }


    static class NumberFormatElementFactory implements ElementFactory
    {

        @Override
        public final XmlElement createElement(String prefix, String localName, String namespaceUri, XmlDocument document)
        {
            return new NumberFormatElement(prefix, localName, namespaceUri, document);
        }
    }
}
