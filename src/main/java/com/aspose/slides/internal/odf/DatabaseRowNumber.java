/*
 * Reads and writes one XML element that names a database table and carries optional number-display
 * attributes, keeping its child elements and text runs together in one ordered list. parseContent
 * first loads the attributes through readAttributes, then walks the content. It turns
 * connection-resource elements and text nodes into NamedValue entries and skips any other element.
 * writeTo emits only the attributes that differ from the defaults set in reset, then replays the
 * children in stored order, so mixed text and elements come out in the order they were read.
 * createChild appends to the same list outside parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DatabaseRowNumber extends XmlElementBase
{
    public DatabaseRowNumber()
    {
        initialize();
    }

    public DatabaseRowNumber(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Lookup table whose positions drive every switch in the class: index 0 is the only recognised
     * child element, 1 to 6 are attributes, and 7 is the name given to text runs so they can share
     * the children list with elements; adding or reordering entries shifts these indices.
     */
    private static final NameTable attributeIds = new NameTable(
            "connection-resource",
            "text:table-name",
            "text:table-type",
            "text:database-name",
            "style:num-format",
            "style:num-letter-sync",
            "text:value",
            "_TEXT"
    );

    /**
     * Ordered mixed content in which each entry is either a ConnectionResource under
     * "connection-resource" or a String under "_TEXT"; writeTo relies on that pairing when it
     * casts.
     */
    private List<NamedValue> children;
    private String tableName;
    private String databaseName;
    private int tableType;
    private String numFormat;
    /**
     * -1 means the attribute was absent; writeTo writes "true" only for 1 and "false" for any
     * other value.
     */
    private byte numLetterSync;
    /**
     * 0xFFFFFFFFL (4294967295) is the unset marker, and parsed values are masked to their low 32
     * bits, so a parsed 4294967295 also counts as unset and is not written back.
     */
    private long value;
    /**
     * Creates an empty child for the given name, appends it to children and returns it; only
     * "connection-resource" and "_TEXT" are accepted, and any other name, attribute names
     * included, throws "Wrong element: " followed by the name.
     */
    private NamedValue createChild(String localName)
    {
        NamedValue res;
        switch (attributeIds.indexOf(localName)) {
            case 0:
                res = new NamedValue("connection-resource", new ConnectionResource());
                break;
            case 7:
                res = new NamedValue("_TEXT", StringHelper.EMPTY);
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", localName));
        }
        children.addItem(res);
        return res;
    }


    /**
     * Sets the markers that writeTo reads as absent (tableType 0, numLetterSync -1, value
     * 0xFFFFFFFFL) and starts a fresh children list; the string fields are not touched here.
     */
    @Override
    protected void reset()
    {
        tableType = 0;
        numLetterSync = -1;
        value = 0xFFFFFFFFL;
        children = new List<NamedValue>();
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // The name is captured first so the loop can recognise this element's own end tag among
        // any nested end tags.
        String elementName = reader.getName();
        readAttributes(reader);
        // set after a skip, when the reader already stands on the next node
        boolean readed = false;
        // An empty element such as <x/> has no content and no end tag, so the walk is skipped
        // entirely.
        if (!reader.isEmptyElement())
            tail:
            for (; ; ) {
                // When readed is true, skip has already left the reader on the next node, so that
                // node is handled without calling hasMoreContent unless it is an end of element;
                // otherwise hasMoreContent decides whether another node follows.
                for (; readed && !reader.isEndOfElement() || reader.hasMoreContent(); ) {
                    readed = false;
                    // Node type 1 is an element in the XmlNodeType numbering; below, 3, 13 and 14
                    // are text, whitespace and significant whitespace, and 15 is an end element.
                    if (reader.getNodeType() == 1) {
                        NamedValue namedValue;
                        switch (attributeIds.indexOf(reader.getName())) {
                            case 0:
                                // The ConnectionResource constructor parses the whole nested
                                // element from the reader.
                                namedValue = new NamedValue("connection-resource", new ConnectionResource(reader));
                                break;
                            default:
                                // Unknown child elements are dropped along with their subtree, and
                                // continue tail re-enters the inner loop with readed still true.
                                reader.skip();
                                readed = true;
                                continue tail;
                        }
                        children.addItem(namedValue);
                        continue;
                    }
                    if (reader.getNodeType() == 3 || reader.getNodeType() == 13 || reader.getNodeType() == 14) {
                        // Each text or whitespace node becomes its own "_TEXT" entry, so runs
                        // separated by elements keep their position.
                        NamedValue namedValue = new NamedValue("_TEXT", reader.readValue());
                        children.addItem(namedValue);
                        continue;
                    }
                    // Only the end tag whose name equals this element's name stops parsing.
                    if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName))
                        break tail;
                }

                // Reached when hasMoreContent reports nothing left.
                break;
            }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);
        {
            // table-name is written unconditionally; the later attributes are written only when
            // they differ from the reset defaults.
            writer.writeAttribute("text:table-name", tableName);
            if (tableType != 0) {
                writer.writeAttribute("text:table-type", DatabaseSourceType.format(tableType));
            }
            if (databaseName != null)
                writer.writeAttribute("text:database-name", databaseName);

            if (numFormat != null)
                writer.writeAttribute("style:num-format", numFormat);

            if (numLetterSync != -1)
                writer.writeAttribute("style:num-letter-sync", numLetterSync == 1 ? "true" : "false");

            // Example: a value of 42 is written as "42", while the reset value 0xFFFFFFFFL is
            // omitted.
            if ((value & 0xFFFFFFFFL) != 0xFFFFFFFFL)
                writer.writeAttribute("text:value", XmlIntegerConverter.formatUnsigned(value));

            List.Enumerator<NamedValue> enumerator = children.iterator();
            try {
                while (enumerator.hasNext()) {
                    NamedValue namedValue = enumerator.next();
                    // Children are dispatched by the table index of their stored name; an entry
                    // with any other name produces no output.
                    switch (attributeIds.indexOf(namedValue.getName())) {
                        case 0:
                            ConnectionResource childConnectionResource = (ConnectionResource) namedValue.getValue();
                            // Nested connection resources are written with the "form" prefix under
                            // their stored name.
                            childConnectionResource.writeTo("form", writer, namedValue.getName());
                            break;
                        case 7:
                            String childStringValue = (String) namedValue.getValue();
                            writer.writeString(childStringValue);
                            break;
                    }
                }
            } finally {
                // Disposal sits in finally so the enumerator is released even if a child's writeTo
                // throws.
                if (TypeUtil.is(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
        writer.writeEndElement();
    }

    /**
     * Reads each attribute except namespace declarations (prefix "xmlns") and stores the
     * recognised ones in the fields; unknown attributes are ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                boolean recognized;
                // The first lookup uses the bare local name; a name with no table entry gets a
                // second lookup below.
                switch (attributeIds.indexOf(reader.getLocalName())) {
                    case 1:
                        tableName = reader.readValue();
                        recognized = true;
                        break;
                    case 2:
                        // DatabaseSourceType.parse turns the attribute text into the int code that
                        // writeTo formats back with DatabaseSourceType.format; a code of 0 is not
                        // written back.
                        tableType = DatabaseSourceType.parse(reader.readValue());
                        recognized = true;
                        break;
                    case 3:
                        databaseName = reader.readValue();
                        recognized = true;
                        break;
                    case 4:
                        numFormat = reader.readValue();
                        recognized = true;
                        break;
                    case 5:
                        numLetterSync = parseBoolean(reader.readValue());
                        recognized = true;
                        break;
                    case 6:
                        // Keeps only the low 32 bits of the parsed number, so a parsed 4294967297
                        // becomes 1.
                        value = XmlIntegerConverter.parseUnsigned(reader.readValue()) & 0xFFFFFFFFL;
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
                        case 4:
                            numFormat = reader.readValue();
                            break;
                        case 5:
                            numLetterSync = parseBoolean(reader.readValue());
                            break;
                        case 6:
                            value = XmlIntegerConverter.parseUnsigned(reader.readValue()) & 0xFFFFFFFFL;
                            break;
                    }
                }
            }
        }
        // Returns the reader from the last attribute to the element node, so the empty-element
        // check and content walk in parseContent start from the element itself.
        reader.moveToElement();
    }

    /**
     * Factory that forwards to createChild, assigned in initDelegates.
     */
    private NamedValue.NamedValueFactory CreateChild;

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // create(name) forwards to createChild, so a caller holding this factory adds entries to
        // this instance's children list; getDelegateId returns a fixed identifier string.
        CreateChild = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String value)
            {
                return createChild(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DatabaseRowNumberElementData.AddMixedContentElementInternal(System.String)";
            }
        };
    }



}
