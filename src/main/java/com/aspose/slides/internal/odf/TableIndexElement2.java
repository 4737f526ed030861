/*
 * Models a table index element with its text:style-name, text:name, text:protected and
 * text:protection-key attributes and two child elements, table-index-source and index-body.
 * attributeKeys holds both kinds of name. parseContent matches indices 0 and 1 against child local
 * names, and readAttributes matches 2 to 5 against attribute qualified names. Each child is built
 * by its own reader-taking constructor, and writeTo writes the attributes first and then both
 * children under the "text" prefix. protectedFlag uses -1 for an absent attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableIndexElement2 extends XmlElementBase
{
    private static final NameTable attributeKeys = new NameTable(
            "table-index-source",
            "index-body",
            "text:style-name",
            "text:name",
            "text:protected",
            "text:protection-key");

    private String styleName;
    private byte protectedFlag;
    private String name;
    private String protectionKey;

    /**
     * writeTo calls both children without a null test, so source and indexBody must be non-null
     * before writing; onInitialized supplies empty ones.
     */
    private TableIndexSourceElement source;
    private IndexBodyElement indexBody;

    public TableIndexElement2()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        protectedFlag = -1;
    }

    public TableIndexElement2(XmlReader reader)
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
        // readed records that skip() has already advanced the reader, so read() is not called a
        // second time for that node.
        while (readed && !reader.isEof() || reader.read())
        {
            readed = false;
            if (reader.getNodeType() == 15 &&
                    StringHelper.equals(reader.getLocalName(), oElementName))
                break;

            // Only element starts are handled, so text or whitespace directly inside this element
            // is dropped.
            switch (reader.getNodeType())
            {
                case 1: // element start
                    String name = reader.getLocalName();
                    // Only indices 0 and 1 produce a child object; any other child element is
                    // skipped whole.
                    int nameId = attributeKeys.indexOf(name);

                    switch (nameId)
                    {
                        case 0:
                            // The child constructor reads the child from the reader. A repeated
                            // table-index-source replaces the earlier one, because the field holds
                            // only one.
                            source = new TableIndexSourceElement(reader);
                            break;

                        case 1:
                            indexBody = new IndexBodyElement(reader);
                            break;

                        default:
                            reader.skip();
                            readed = true;
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String element)
    {
        writer.writeStartElement(prefix, element, null);
        String tempVar = styleName;
        if (tempVar != null)
            writer.writeAttributeString("text:style-name", tempVar);
        // text:name is written on every call with no null test, unlike the optional attributes
        // around it.
        writer.writeAttributeString("text:name", name);
        // -1 leaves text:protected out, 1 writes "true", and any other set value writes "false".
        if (protectedFlag != -1)
            writer.writeAttributeString("text:protected", protectedFlag == 1 ? "true" : "false");
        String tempVar2 = protectionKey;
        if (tempVar2 != null)
            writer.writeAttributeString("text:protection-key", tempVar2);
        // The children come after every attribute, because XmlWriter accepts attributes only
        // before any child content.
        source.writeTo("text", writer, "table-index-source");
        indexBody.writeTo("text", writer, "index-body");
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader)
    {
        String name;
        while (reader.moveToNextAttribute())
        {
            name = reader.getPrefix();

            // Namespace declarations are attributes with the xmlns prefix and are not table index
            // data.
            if ("xmlns".equals(name)) // skip xml definitions
                continue;

            boolean processed;
            String qname = reader.getName();
            // Indices 2 to 5 are the attribute entries. A hit on 0 or 1, which are child names,
            // falls to the default branch and the retry.
            int nameId = attributeKeys.indexOf(qname);

            switch (nameId)
            {
                case 2:
                {
                    styleName = reader.getValue();
                    processed = true;
                }
                break;
                case 3:
                {
                    this.name = reader.getValue();
                    processed = true;
                }
                break;
                case 4:
                {
                    protectedFlag = parseBoolean(reader.getValue());
                    processed = true;
                }
                break;
                case 5:
                {
                    protectionKey = reader.getValue();
                    processed = true;
                }
                break;

                default:
                    // The lookup is retried with the name from readQualifiedName. The retry also
                    // accepts only indices 2 to 5, so anything else is ignored.
                    qname = readQualifiedName(reader);
                    processed = false;
                    break;
            }

            if (!processed)
            {
                nameId = attributeKeys.indexOf(qname);
                switch (nameId)
                {
                    case 2:
                    {
                        styleName = reader.getValue();
                    }
                    break;
                    case 3:
                    {
                        this.name = reader.getValue();
                    }
                    break;
                    case 4:
                    {
                        protectedFlag = parseBoolean(reader.getValue());
                    }
                    break;
                    case 5:
                    {
                        protectionKey = reader.getValue();
                    }
                    break;
                }
            }
        }

        // Returns the reader to the element node so that isEmptyElement in parseContent reports on
        // the element.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
        // Supplies empty children so that writeTo, which uses both without a null test, has
        // objects to write.
        source = new TableIndexSourceElement();
        indexBody = new IndexBodyElement();
    }

    @Override
    protected void initDelegates()
    {
    }
}
