/*
 * Models a draw image element: link attributes, a filter name, optional inline binary-data text,
 * and an ordered list of paragraph and list children. parseContent reads the attributes through
 * parseAttributes, then walks the child nodes: it joins the binary-data text, builds an
 * ErrorParagraphElement or ListElement for p and list, and skips anything else. The children list
 * is shared by parsing, createChild and writeTo; it has no initializer and gets its empty list
 * only from reset, so adding a child relies on reset having run first. writeTo writes the
 * attributes that differ from their defaults, then the binary data, then each child in stored
 * order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfImageData extends XmlElementBase {
    /**
     * The int that LinkTypeBuilder.parseLinkType gives for "simple"; it is the default set by
     * reset and the one type value that writeTo leaves out.
     */
    public static final int TYPE_SIMPLE = LinkTypeBuilder.parseLinkType("simple");
    private String binaryData;
    private List<NamedValue> children;
    /**
     * Set up by initDelegates; each create call on it goes to createChild.
     */
    private NamedValue.NamedValueFactory childFactory;
    private String href;
    private String filterName;
    private int type;
    private int show;
    private int actuate;
    /**
     * The table mixes child element names (0 to 2) with attribute names (3 to 7): parseAttributes
     * uses only 3 to 7, while parseContent, createChild and writeTo use 0 to 2.
     */
    private static final NameTable attributeNames = new NameTable("binary-data", "p", "list", "draw:filter-name", "href", "type", "show", "actuate");

    public OdfImageData() {
        initialize();
    }

    /**
     * Makes an empty child for "p" or "list", records it and returns it; any other name throws, so
     * createChild("span") fails with "Wrong element: span", and "binary-data" at index 0 also
     * reaches the default and throws.
     */
    private NamedValue createChild(String name) {
        NamedValue child;
        switch (attributeNames.indexOf(name)) {
            case 1: {
                child = new NamedValue("p", new ErrorParagraphElement());
                break;
            }
            case 2: {
                child = new NamedValue("list", new ListElement());
                break;
            }
            default:
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Wrong element: ", name));
        }

        // Because the child is appended here, the caller receives an object already in children,
        // and its position fixes where writeTo writes it.
        children.addItem(child);
        return child;
    }

    @Override
    protected void initDelegates() {
        // The anonymous factory reaches createChild through OdfImageData.this, so the children it
        // makes land in this instance's list.
        childFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return OdfImageData.this.createChild(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ImageElementData.AddTextElementsInternal(System.String)";
            }
        };
    }

    public final String getHref() {
        return href;
    }

    public OdfImageData(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            boolean processed;
            switch (attributeNames.indexOf(reader.getLocalName())) {
                // Only indexes 3 to 7 are attributes; the element names at 0 to 2 fall to the
                // default and are ignored here.
                case 3: {
                    filterName = reader.readValue();
                    processed = true;
                    break;
                }
                case 4: {
                    href = reader.readValue();
                    processed = true;
                    break;
                }
                case 5: {
                    // type, show and actuate are stored as ints from their builders' parse
                    // methods, and writeTo turns them back into text with the matching format
                    // methods.
                    type = LinkTypeBuilder.parseLinkType(reader.readValue());
                    processed = true;
                    break;
                }
                case 6: {
                    show = LinkShowBuilder.parseLinkShow(reader.readValue());
                    processed = true;
                    break;
                }
                case 7: {
                    actuate = LoadEventBuilder.parseLoadEvent(reader.readValue());
                    processed = true;
                    break;
                }
                default:
                    processed = false;
            }

            if (!processed) {
                switch (attributeNames.indexOf(getQualifiedName(reader))) {
                    case 3: {
                        filterName = reader.readValue();
                        break;
                    }
                    case 4: {
                        href = reader.readValue();
                        break;
                    }
                    case 5: {
                        type = LinkTypeBuilder.parseLinkType(reader.readValue());
                        break;
                    }
                    case 6: {
                        show = LinkShowBuilder.parseLinkShow(reader.readValue());
                        break;
                    }
                    case 7: {
                        actuate = LoadEventBuilder.parseLoadEvent(reader.readValue());
                        break;
                    }
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // These defaults are exactly the values writeTo omits, so an object in its reset state
        // writes no xlink:type, xlink:show or xlink:actuate.
        type = TYPE_SIMPLE;
        show = 0;
        actuate = 0;
        children = new List<>();
    }

    @Override
    protected void onInitialized() {
    }

    public final void setActuate(int value) {
        actuate = value;
    }

    public final void setShow(int value) {
        show = value;
    }

    public final void setBinaryData(String value) {
        binaryData = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so it is only read again at the end
        boolean isAttribute = false;
        while ((isAttribute && !reader.isEof() || reader.moveNext()) && !(reader.getNodeType() == 15 && StringExtensions.isEqual(reader.getName(), localName))) {
            // Cleared on every pass and set again only in the default branch after skip(), so the
            // other branches always lead to a moveNext.
            isAttribute = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            switch (attributeNames.indexOf(reader.getName())) {
                case 0: {
                    // The first text comes from readText; for a non-empty element, more text is
                    // appended, one moveNext and readText at a time, until the reader stands on a
                    // node of type 15.
                    binaryData = reader.readText();
                    if (reader.isEmptyElement()) {
                        break;
                    }

                    while (reader.getNodeType() != 15) {
                        reader.moveNext();
                        binaryData = StringExtensions.concatStrings(binaryData, reader.readText());
                    }
                    break;
                }
                case 1: {
                    // The paragraph is built from the reader and stored under "p", the name that
                    // writeTo later uses to pick the cast.
                    ErrorParagraphElement paragraph = new ErrorParagraphElement(reader);
                    children.addItem(new NamedValue("p", paragraph));
                    break;
                }
                case 2: {
                    ListElement listElement = new ListElement(reader);
                    children.addItem(new NamedValue("list", listElement));
                    break;
                }
                default:
                    // Unknown child elements are skipped and dropped, so they are not written
                    // back.
                    reader.skip();
                    isAttribute = true;
            }
        }
    }

    public final void setHref(String value) {
        href = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (filterName != null) {
            writer.writeAttribute("draw:filter-name", filterName);
        }

        if (href != null) {
            // The link is written as xlink:href, while parsing matched href by its local name or
            // its qualified name.
            writer.writeAttribute("xlink:href", href);
        }

        if (type != TYPE_SIMPLE) {
            writer.writeAttribute("xlink:type", LinkTypeBuilder.formatLinkType(type));
        }

        if (show != 0) {
            writer.writeAttribute("xlink:show", LinkShowBuilder.formatLinkShow(show));
        }

        if (actuate != 0) {
            writer.writeAttribute("xlink:actuate", LoadEventBuilder.formatLoadEvent(actuate));
        }

        if (binaryData != null) {
            // Binary data goes out as an office:binary-data element through writeText, ahead of
            // every text child.
            writeText("office", writer, "binary-data", binaryData, false);
        }

        List.Enumerator<NamedValue> enumerator = children.iterator();
        try {
            while (enumerator.hasNext()) {
                NamedValue child = enumerator.next();
                // The stored name picks the cast: p becomes ErrorParagraphElement and list becomes
                // ListElement, both written with the text prefix; any other name writes nothing.
                switch (attributeNames.indexOf(child.getName())) {
                    case 1: {
                        ((ErrorParagraphElement) child.getValue()).writeTo("text", writer, child.getName());
                        break;
                    }
                    case 2: {
                        ((ListElement) child.getValue()).writeTo("text", writer, child.getName());
                        break;
                    }
                }
            }
        } finally {
            // Runs in finally, so the enumerator is disposed even when writing a child throws,
            // provided it implements IDisposable.
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    public final String getBinaryData() {
        return binaryData;
    }

}
