/*
 * Models a shape element made of four children and four attributes. The children are non-visual
 * properties, shape properties, an optional style and an optional text body; the attributes are
 * two strings and two flags. parseContent reads the attributes through readAttributes and builds
 * child objects from the matching child elements, and writeTo serialises them back in a fixed
 * order. The overridden base-class accessors read and write these same fields. initDelegates
 * publishes factories that create the style and text body, each refusing a second instance, and a
 * setter that replaces the text body.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;

public class ShapeElementData2 extends ViewPropertiesBase
{
    /**
     * One table serves two lookups. Indices 0 to 3 are child element names used by parseContent,
     * and 4 to 7 are attribute names used by readAttributes.
     */
    private static final com.aspose.slides.internal.util.NameTable childNames = new com.aspose.slides.internal.util.NameTable(new String[]
    {
        "nvSpPr",
        "spPr",
        "style",
        "txBody",
        "macro",
        "textlink",
        "fLocksText",
        "fPublished"
    });

    private String macro;
    private String textlink;
    private boolean locksText;
    private boolean published;
    private NonVisualShapeProps2 nvSpPr;
    private ShapeProperties spPr;
    private StyleReferences style;
    private TextBodyElementData txBody;

    public ShapeElementData2() {
        initialize();
    }

    @Override
    protected void onInitialized() {
        // Only the two children that writeTo emits without a null check get defaults here. style
        // and txBody stay null until they are parsed or created through the factories.
        nvSpPr = new NonVisualShapeProps2();
        spPr = new ShapeProperties();
    }

    @Override
    public NonVisualBase2 getItems() {
        return nvSpPr;
    }

    public ShapeElementData2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) continue;
            // A name that doesn't match the table directly is retried with the name from
            // readQualifiedName, so each attribute is accepted in either form.
            switch (childNames.indexOf(reader.getName())) {
                case 4:
                    macro = reader.getValue();
                    break;
                case 5:
                    textlink = reader.getValue();
                    break;
                case 6:
                    locksText = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 7:
                    published = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                default:
                    switch (childNames.indexOf(readQualifiedName(reader))) {
                        case 4:
                            macro = reader.getValue();
                            break;
                        case 5:
                            textlink = reader.getValue();
                            break;
                        case 6:
                            locksText = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                            break;
                        case 7:
                            published = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // writeTo compares against these values: fLocksText is written only when false, and
        // fPublished only when true.
        locksText = true;
        published = false;
    }

    /**
     * The base-class accessors map onto the attribute fields. setVisible and isSelectable use
     * published, setSelected and isHidden use locksText, setType and getVersion use textlink, and
     * setDescription and getKey use macro.
     */
    @Override
    public void setVisible(boolean visible) {
        published = visible;
    }

    @Override
    protected void initDelegates() {
        // The style factory goes through addStyle, so using it while a style exists throws instead
        // of replacing it. Each getDelegateId string only identifies its delegate.
        styleFactory = new StyleReferences.Getter() {
            @Override
            public StyleReferences create() {
                return addStyle();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_ShapeElementData.AddStyleInternal()";
            }
        };
        styleSetter = new StyleReferences.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_ShapeElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
            }
        };
        txBodyFactory = new TextBodyElementData.TextBodyFactory() {
            @Override
            public TextBodyElementData create() {
                return addTxBody();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_ShapeElementData.AddTxBodyInternal()";
            }
        };
        // Unlike the text body factory, this setter replaces txBody with no check.
        txBodySetter = new TextBodyElementData.TextBodySetter() {
            @Override
            public void invoke(TextBodyElementData tbed) {
                setTxBody(tbed);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_ShapeElementData.SetTxBodyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
    }

    private void setTxBody(TextBodyElementData tbed) {
        txBody = tbed;
    }

    @Override
    public void setType(String type) {
        textlink = type;
    }

    @Override
    public void setSelected(boolean ignore) {
        locksText = ignore;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Set after an unknown child is skipped, so that the next pass examines the node skip left
        // the reader on rather than reading past it. It is cleared for every element.
        boolean state0 = false;
        String localName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // after a skipped element the reader already stands on the next node, so no read is needed
        while (state0 && !reader.isEof() || reader.read()) {
            if (reader.getNodeType() == 1) {
                state0 = false;
                String childName = reader.getLocalName();
                switch (childNames.indexOf(childName)) {
                    case 0:
                        // Parsed children replace any existing object, including the defaults from
                        // onInitialized. A repeated style or txBody child is not rejected the way
                        // addStyle and addTxBody reject one.
                        nvSpPr = new NonVisualShapeProps2(reader);
                        break;
                    case 1:
                        spPr = new ShapeProperties(reader);
                        break;
                    case 2:
                        style = new StyleReferences(reader);
                        break;
                    case 3:
                        txBody = new TextBodyElementData(reader);
                        break;
                    default:
                        state0 = true;
                        reader.skip();
                        break;
                }
            } else {
                // Node type 15 is an end element. The loop ends at this element's own end tag, and
                // any other node clears state0 so reading resumes.
                if (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), localName))
                    state0 = false;
                else break;
            }
        }
    }

    @Override
    public void setDescription(String altText) {
        macro = altText;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (macro != null)
            writer.writeAttributeString("macro", macro);

        if (textlink != null)
            writer.writeAttributeString("textlink", textlink);

        // Inside these branches the value written is always "0" for fLocksText and "1" for
        // fPublished, so each attribute appears only when it differs from the value reset assigns.
        if (!locksText)
            writer.writeAttributeString("fLocksText", !locksText ? "0" : "1");

        if (published)
            writer.writeAttributeString("fPublished", !published ? "0" : "1");

        // nvSpPr and spPr are always written and must be non-null. The children follow a fixed
        // order, nvSpPr, spPr, style, txBody, all with the cdr prefix.
        nvSpPr.writeTo("cdr", writer, "nvSpPr");
        spPr.writeTo("cdr", writer, "spPr");

        if (style != null)
            style.writeTo("cdr", writer, "style");

        if (txBody != null)
            txBody.writeTo("cdr", writer, "txBody");

        writer.writeEndElement();
    }

    /**
     * Creates and stores the style only when none exists; a second call throws, so the factory
     * yields at most one.
     */
    private StyleReferences addStyle() {
        if (style != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <style> element can be added.");
        }

        return style = new StyleReferences();
    }

    /**
     * The same single-instance rule applies to the text body. setTxBody can still replace it.
     */
    private TextBodyElementData addTxBody() {
        if (txBody != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <txBody> element can be added.");
        }

        return txBody = new TextBodyElementData();
    }

    @Override
    public boolean isHidden() {
        return locksText;
    }

    private StyleReferences.Getter styleFactory;
    @Override
    public StyleReferences.Getter getRecordAccessor() {
        return styleFactory;
    }

    private TextBodyElementData.TextBodyFactory txBodyFactory;
    @Override
    public TextBodyElementData getPageAccessor() {
        return txBody;
    }

    @Override
    public boolean isSelectable() {
        return published;
    }

    private TextBodyElementData.TextBodySetter txBodySetter;
    @Override
    public TextBodyElementData.TextBodyFactory getPageAccessorFactory() {
        return txBodyFactory;
    }

    @Override
    public ShapeProperties getGroupAccessor() {
        return spPr;
    }

    @Override
    public String getKey() {
        return macro;
    }

    private StyleReferences.Setter styleSetter;
    @Override
    public StyleReferences getLayoutAccessor() {
        return style;
    }

    @Override
    public String getVersion() {
        return textlink;
    }
}
