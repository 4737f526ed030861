/*
 * Reads and writes an XML element whose only data is the table:function attribute, kept as a
 * string. Parsing from a reader fills the field in readAttributes, then walks the element's body
 * and skips every child element, since the name switch there has only a default branch. writeTo
 * emits a start element under the caller's prefix and name, then the function attribute, then the
 * end element. The two nested delegate types are empty.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotFunctionElement extends XmlElementBase
{
    /**
     * Index 0 is the only entry. readAttributes matches attribute names against it, and
     * parseContent also looks child names up here but has no case for them.
     */
    private static final NameTable attributeNames = new NameTable(
        "table:function"
    );


    private String function;


    public DataPilotFunctionElement()
    {
        this.initialize();
    }



    @Override
    protected void reset() {}



    public DataPilotFunctionElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String elementName = reader.getName();
        // Attributes are read while the reader stands on the start tag, and readAttributes returns
        // it there, so isEmptyElement then tests this element.
        this.readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // The loop ends on the end tag whose name equals the one saved above, or when read reports
        // no further node.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName)))   // 15: end element
        {
            skipped = false;
            if (reader.getNodeType() != 1)   // 1: element
                continue;

            switch (this.attributeNames.indexOf(reader.getName()))
            {
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        writer.writeAttributeString("table:function", this.function);

        writer.writeEndElement();
    }



    @Override
    protected void onInitialized() {}

    public abstract static class FunctionAppendDelegate extends Delegate
    {
    }
    public abstract static class FunctionAddDelegate extends Delegate
    {
    }

    @Override
    protected void initDelegates() {}

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean __processed = false;
            switch (this.attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:     // table:function
                {
                    this.function = reader.getValue();
                    __processed = true;
                    break;
                }
            }

            // fall back to the qualified attribute name
            if (!__processed)
            {
                switch (this.attributeNames.indexOf(readQualifiedName(reader)))
                {
                    case 0:     // table:function
                    {
                        this.function = reader.getValue();
                        break;
                    }
                }
            }
        }

        reader.moveToElement();
    }
}
