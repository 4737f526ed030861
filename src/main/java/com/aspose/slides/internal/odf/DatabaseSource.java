/*
 * Reads and writes one XML element that names a database table, with an optional table type and
 * database name. It keeps its connection-resource child elements and text runs in one ordered
 * list. parseContent loads the attributes with readAttributes, then walks the content, storing
 * recognised elements and text as NamedValue entries and skipping other elements. writeTo emits
 * the attributes and then replays the list in the order it was filled, whether by parsing or by
 * createChild.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DatabaseSource extends XmlElementBase
{
    public DatabaseSource()
    {
        initialize();
    }

    public DatabaseSource(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Table positions drive every switch here: 0 is the only recognised child element, 1 to 3 are
     * attributes, and 4 is the name used for text runs in the children list.
     */
    private static final NameTable attributeIds = new NameTable(
            "connection-resource",
            "text:table-name",
            "text:table-type",
            "text:database-name",
            "_TEXT"
    );

    private String tableName;
    private String databaseName;
    private int tableType;
    /**
     * Each entry is a ConnectionResource under "connection-resource" or a String under "_TEXT";
     * writeTo casts by that name.
     */
    private List<NamedValue> children;

    /**
     * Appends and returns an empty child for "connection-resource" or "_TEXT"; any other name
     * throws an Exception whose message is "Wrong element: " followed by the name.
     */
    private NamedValue createChild(String localName)
    {
        NamedValue res;
        switch (attributeIds.indexOf(localName)) {
            case 0:
                res = new NamedValue("connection-resource", new ConnectionResource());
                break;
            case 4:
                res = new NamedValue("_TEXT", StringHelper.EMPTY);
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", localName));
        }
        children.addItem(res);
        return res;
    }


    @Override
    protected void reset()
    {
        // A tableType of 0 marks an absent table-type attribute, which writeTo then skips.
        tableType = 0;
        children = new List<NamedValue>();
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Kept so the loop stops only at this element's own end tag.
        String elementName = reader.getName();
        readAttributes(reader);
        // set after a skip, when the reader already stands on the next node
        boolean readed = false;
        // A self-closing element has no content to walk.
        if (!reader.isEmptyElement())
            tail:
            for (; ; ) {
                // After a skip the reader already stands on the next node, which is processed
                // directly unless it is an end of element; otherwise hasMoreContent is asked for
                // another node.
                for (; readed && !reader.isEndOfElement() || reader.hasMoreContent(); ) {
                    readed = false;
                    // Type 1 is an element node; 3, 13 and 14 are text, whitespace and significant
                    // whitespace; 15 is an end element.
                    if (reader.getNodeType() == 1) {
                        NamedValue namedValue;
                        switch (attributeIds.indexOf(reader.getName())) {
                            case 0:
                                // ConnectionResource reads the whole nested element from the
                                // reader.
                                namedValue = new NamedValue("connection-resource", new ConnectionResource(reader));
                                break;
                            default:
                                // Any other child element is skipped with its subtree and not
                                // kept, so it is absent on writing.
                                reader.skip();
                                readed = true;
                                continue tail;
                        }
                        children.addItem(namedValue);
                        continue;
                    }
                    if (reader.getNodeType() == 3 || reader.getNodeType() == 13 || reader.getNodeType() == 14) {
                        // One entry per text node, so runs split by elements stay separate and
                        // keep their position among the elements.
                        NamedValue namedValue = new NamedValue("_TEXT", reader.readValue());
                        children.addItem(namedValue);
                        continue;
                    }
                    if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName))
                        break tail;
                }

                // Leaves the outer loop once hasMoreContent reports no more nodes.
                break;
            }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);
        {
            // The table name is always written; the other two attributes are written only when
            // set.
            writer.writeAttribute("text:table-name", tableName);
            if (tableType != 0) {
                writer.writeAttribute("text:table-type", DatabaseSourceType.format(tableType));
            }
            if (databaseName != null)
                writer.writeAttribute("text:database-name", databaseName);

            List.Enumerator<NamedValue> enumerator = children.iterator();
            try {
                while (enumerator.hasNext()) {
                    NamedValue namedValue = enumerator.next();
                    // Entries are matched by the table index of their name; names other than the
                    // two known ones produce no output.
                    switch (attributeIds.indexOf(namedValue.getName())) {
                        case 0:
                            ConnectionResource childConnectionResource = (ConnectionResource) namedValue.getValue();
                            // Child connection resources are written under the "form" prefix.
                            childConnectionResource.writeTo("form", writer, namedValue.getName());
                            break;
                        case 4:
                            String childStringValue = (String) namedValue.getValue();
                            writer.writeString(childStringValue);
                            break;
                    }
                }
            } finally {
                // Disposal runs in finally so the enumerator is released even when writing a child
                // fails.
                if (TypeUtil.is(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
        writer.writeEndElement();
    }

    /**
     * Skips namespace declarations and fills the three attribute fields; unrecognised attributes
     * are left alone.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                boolean recognized;
                switch (attributeIds.indexOf(reader.getLocalName())) {
                    case 1:
                        tableName = reader.readValue();
                        recognized = true;
                        break;
                    case 2:
                        // The type text is turned into an int code by DatabaseSourceType.parse and
                        // back into text by DatabaseSourceType.format in writeTo.
                        tableType = DatabaseSourceType.parse(reader.readValue());
                        recognized = true;
                        break;
                    case 3:
                        databaseName = reader.readValue();
                        recognized = true;
                        break;
                    default:
                        recognized = false;
                        break;
                }

                // retry with the qualified name
                if (!recognized) {
                    switch (attributeIds.indexOf(readQualifiedName(reader))) {
                        case 1:
                            tableName = reader.readValue();
                            break;
                        case 2:
                            tableType = DatabaseSourceType.parse(reader.readValue());
                            break;
                        case 3:
                            databaseName = reader.readValue();
                            break;
                    }
                }
            }
        }
        // Moves back from the attributes to the element so that the empty-element check in
        // parseContent looks at the element.
        reader.moveToElement();
    }

    /**
     * Factory forwarding to createChild, set up in initDelegates.
     */
    private NamedValue.NamedValueFactory CreateChild;

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // create(name) forwards to createChild, adding to this instance's list; getDelegateId
        // returns a fixed identifier string.
        CreateChild = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String value)
            {
                return createChild(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DatabaseNameElementData.AddMixedContentElementInternal(System.String)";
            }
        };
    }



}
