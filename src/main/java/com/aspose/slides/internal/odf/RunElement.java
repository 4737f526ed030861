/*
 * Reads and writes an element with an id attribute kept as a Guid, an optional type attribute, and
 * optional rPr, pPr and t children. parseAttributes and parseContent share one name table: indices
 * 3 and 4 resolve attributes, 0 to 2 resolve child elements, and any other child is skipped. rPr
 * and pPr are parsed by handing the reader to the CharacterProperties and TextParagraphProperties
 * constructors, while the text of t is collected here. initDelegates builds getter delegates that
 * create rPr or pPr on demand and refuse a second one. writeTo emits id, type, rPr, pPr and t in
 * that fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RunElement extends XmlElementBase
{
    private CharacterProperties rPr;
    private TextParagraphProperties.ElementGetter pPrGetter;
    private CharacterProperties.CharacterPropertiesGetter rPrGetter;
    private CharacterProperties.CharacterPropertiesSetter rPrSetter;
    private TextParagraphProperties.ElementSetter pPrSetter;
    private TextParagraphProperties pPr;
    private String text;
    /**
     * reset and copyAttributesTo work on this instance through copyTo, whereas parseAttributes
     * assigns a new Guid.
     */
    private Guid attributes = new Guid();
    private String type;

    /**
     * One table serves both roles: attribute lookups use 3 (id) and 4 (type), and child lookups
     * use 0 (rPr), 1 (pPr) and 2 (t).
     */
    private static final NameTable elementNames = new NameTable("rPr", "pPr", "t", "id", "type");

    public RunElement()
    {
        initialize();
    }

    public final CharacterProperties.CharacterPropertiesGetter getRPrGetter()
    {
        return rPrGetter;
    }

    public RunElement(XmlReader reader)
    {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributePrefix()))
            {
                continue;
            }
            boolean attributeResolved = false;
            switch (elementNames.add(reader.getAttributeLocalName()))
            {
                case 3:
                {
                    attributeResolved = true;
                    // The id text is parsed by the Guid constructor, and writeTo later writes it
                    // back upper-cased inside braces.
                    attributes = new Guid(reader.getAttributeValue());
                    break;
                }
                case 4:
                {
                    attributeResolved = true;
                    type = reader.getAttributeValue();
                    break;
                }
            }
            // A name other than id or type gets a second lookup under its qualified name.
            if (!attributeResolved)
            {
                switch (elementNames.add(readQualifiedName(reader)))
                {
                    case 3:
                    {

                        attributes = new Guid(reader.getAttributeValue());

                        break;
                    }
                    case 4:
                    {

                        type = reader.getAttributeValue();

                        break;
                    }
                }
            }
        }
        reader.moveToElement();
    }


    @Override
    protected void reset()
    {
        // Loads Guid.EMPTY into the existing attributes object rather than assigning a new one.
        Guid.EMPTY.copyTo(attributes);
    }

    @Override
    protected void initDelegates() {
        // The getter goes through addRPr, so it yields a fresh CharacterProperties only while rPr
        // is null, and throws once rPr has been parsed or created.
        rPrGetter = new CharacterProperties.CharacterPropertiesGetter() {
            @Override
            public CharacterProperties get() {
                return addRPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextFieldElementData.AddRPrInternal()";
            }
        };
        rPrSetter = new CharacterProperties.CharacterPropertiesSetter() {
            @Override
            public void set(CharacterProperties properties) {
                setRPr(properties);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextFieldElementData.SetRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)";
            }
        };
        pPrGetter = new TextParagraphProperties.ElementGetter() {
            @Override
            public TextParagraphProperties get() {
                return addPPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextFieldElementData.AddPPrInternal()";
            }
        };
        pPrSetter = new TextParagraphProperties.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextFieldElementData.SetPPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
            }
        };
    }

    private void setRPr(CharacterProperties value)
    {
        rPr = value;
    }

    public final void setText(String value)
    {
        text = value;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getName();
        parseAttributes(reader);

        if (!reader.isEmptyElement())
        {
            boolean isCompleted = false;
            while ((isCompleted && !reader.isEndOfInput()) || reader.read())
            {
                // node type 15: end element
                if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), name))
                {
                    break;
                }

                // node type 1: element
                if (reader.getNodeType() == 1)
                {
                    switch (elementNames.add(reader.getName()))
                    {
                        case 0:
                        {
                            // Parsing of rPr is handed to the CharacterProperties reader
                            // constructor. With isCompleted false, the loop calls read again
                            // afterwards.
                            rPr = new CharacterProperties(reader);
                            isCompleted = false;
                            break;
                        }
                        case 1:
                        {
                            pPr = new TextParagraphProperties(reader);
                            isCompleted = false;
                            break;
                        }
                        case 2:
                        {
                            // The inner loop below stops at the first end element node of any
                            // name. A t holding only text therefore ends at its own end tag, with
                            // every readText piece appended in order.
                            text = reader.readText();
                            isCompleted = false;

                            if (!reader.isEmptyElement())
                            {
                                // collect the text up to the end element
                                while (reader.getNodeType() != 15)
                                {
                                    reader.read();
                                    text = StringHelper.append(text, reader.readText());
                                }
                            }

                            break;
                        }
                        default:
                        {
                            // Child elements named anything other than rPr, pPr or t, including id
                            // or type, are skipped. isCompleted then keeps the next pass from
                            // reading past the node that skip lands on.
                            reader.skip();
                            isCompleted = true;
                            break;
                        }
                    }
                    // Every element node ends here, so the reset of isCompleted below applies only
                    // to text, whitespace and other non-element nodes.
                    continue;

                }
                isCompleted = false;
            }
        }
    }

    public final void copyAttributesTo(Guid value)
    {
        // Calls copyTo on the argument with attributes as the target, the same direction reset
        // uses with Guid.EMPTY, so the argument's value is written into this element's id.
        value.copyTo(attributes);
    }

    public final void setType(String value)
    {
        type = value;
    }


    @Override
    public void writeTo(String ns, XmlWriter writer, String name)
    {
        writer.writeStartElement(ns, name, null);

        // The id is always written, even after reset. A copy of the Guid is formatted, upper-cased
        // and wrapped in braces.
        writer.writeAttributeString("id", StringHelper.concat("{", StringHelper.toUpperCase(XmlIntegerConverter.formatGuid(attributes.copy())), "}"));

        if (type != null)
        {
            writer.writeAttributeString("type", type);
        }

        // Children come out in the order rPr, pPr, t regardless of their order in the input, each
        // under namespace "a".
        if (rPr != null)
        {
            rPr.writeTo("a", writer, "rPr");
        }

        if (pPr != null)
        {
            pPr.writeTo("a", writer, "pPr");
        }

        if (text != null)
        {
            writeText("a", writer, "t", text, false);
        }

        writer.writeEndElement();
    }

    private CharacterProperties addRPr()
    {
        if (rPr != null)
        {
            // A second call, or a call after rPr was parsed or set, throws. rPr can only be
            // replaced through setRPr, which is reached via the setter delegate.
            throw new Exception("Only one <rPr> element can be added.");
        }

        rPr = new CharacterProperties();
        return rPr;
    }

    private TextParagraphProperties addPPr()
    {
        if (pPr != null)
        {
            // Same one-time rule for pPr, including a pPr that came from parsing.
            throw new Exception("Only one <pPr> element can be added.");
        }

        pPr = new TextParagraphProperties();
        return pPr;
    }


    public final Guid getAttributes()
    {
        return attributes;
    }

    public final String getType()
    {
        return type;
    }

    public final CharacterProperties getRPr()
    {
        return rPr;
    }


    public final TextParagraphProperties getPPr()
    {
        return pPr;
    }

    /**
     Getter which is associated with the pPr
    */
    public final TextParagraphProperties.ElementGetter getPPrGetter()
    {
        return pPrGetter;
    }

    public final String getText()
    {
        return text;
    }

    @Override
    protected void onInitialized()
    {
    }
}
