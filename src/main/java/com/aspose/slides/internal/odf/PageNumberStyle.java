/*
 * Holds one page number style element: the style:num-format and style:num-letter-sync attributes
 * plus any text content. parseContent first collects the attributes in readAttributes, then joins
 * text, whitespace and significant whitespace nodes into text and skips child elements. writeTo
 * emits the same attributes and text again. letterSync is a three-state byte, and -1 means the
 * attribute was absent, so it is not written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PageNumberStyle extends XmlElementBase
{
    private static final NameTable numFormatKeys = new NameTable(
            "style:num-format",
            "style:num-letter-sync");

    private String numFormat;
    private String text;
    private byte letterSync;

    public PageNumberStyle()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        letterSync = -1;
    }

    public PageNumberStyle(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String oElementName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return; // No childs

        boolean readed = false;
        // After reader.skip() the reader already sits on the next node. Setting readed to true
        // lets the loop test that node instead of calling read() and losing it.
        while (readed && !reader.isEof() || reader.read())
        {
            readed = false;
            // Node type 15 is an end element; the loop stops at the end tag that carries this
            // element's own local name.
            if (reader.getNodeType() == 15 &&
                    StringHelper.equals(reader.getLocalName(), oElementName))
                break;

            switch (reader.getNodeType())
            {
                case 1: // element start
                {
                    String name = reader.getLocalName();
                    numFormatKeys.indexOf(name);

                    reader.skip();
                    readed = true;
                }
                break;

                case 3: // text
                case 13: // whitespace
                case 14: // significant whitespace
                {
                    // Adjacent text and whitespace nodes are joined in reading order rather than
                    // replacing one another.
                    text = StringHelper.append(text, reader.getValue());
                }
                break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String element)
    {
        writer.writeStartElement(prefix, element, null);
        String tempVar = numFormat;
        if (tempVar != null)
            writer.writeAttributeString("style:num-format", tempVar);
        // When letterSync is -1 no attribute was read, so none is written. A value of 1 is written
        // as "true" and any other set value as "false".
        if (letterSync != -1)
            writer.writeAttributeString("style:num-letter-sync", letterSync == 1 ? "true" : "false");
        String tempVar2 = text;
        if (tempVar2 != null)
            writer.writeString(tempVar2);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader)
    {
        String name;
        while (reader.moveToNextAttribute())
        {
            name = reader.getPrefix();

            // Namespace declarations arrive as attributes with the xmlns prefix and carry no style
            // data.
            if ("xmlns".equals(name)) // skip xml definitions
                continue;

            boolean processed;
            String qname = reader.getName();
            // The raw qualified name is looked up first; indices 0 and 1 are the two entries of
            // numFormatKeys.
            int nameId = numFormatKeys.indexOf(qname);

            switch (nameId)
            {
                case 0:
                {
                    numFormat = reader.getValue();
                    processed = true;
                }
                break;
                case 1:
                {
                    letterSync = parseBoolean(reader.getValue());
                    processed = true;
                }
                break;

                default:
                    // When the raw name misses, the lookup is tried again with the name from
                    // readQualifiedName, so an attribute can still match in that form. Names that
                    // miss both times are ignored.
                    qname = readQualifiedName(reader);
                    processed = false;
                    break;
            }

            if (!processed)
            {
                nameId = numFormatKeys.indexOf(qname);
                switch (nameId)
                {
                    case 0:
                    {
                        numFormat = reader.getValue();
                    }
                    break;
                    case 1:
                    {
                        letterSync = parseBoolean(reader.getValue());
                    }
                    break;
                }
            }
        }

        // Moves the reader from the last attribute back to the element node, so that
        // isEmptyElement in parseContent reports on the element itself.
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
}
