package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextBodyElementData extends XmlElementBase {
    /**
     * parseContent switches on positions 0, 1 and 2 of this table, so the order of the names
     * decides which holder each child reaches.
     */
    private final static NameTable childNames = new NameTable("bodyPr", "lstStyle", "p");
    private TextBodyProperties bodyProperties;
    private TextListStyleElement listStyle;
    private List<TextParagraph> paragraphs;

    public TextBodyElementData() {
        initialize();
    }

    public TextBodyElementData(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String tag = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // After skipping an unknown child the reader is already on the next node.
        boolean hasChild = false;
        // Ends at a type-15 node named like this element. After a skip, the short-circuit avoids
        // hasMoreContent, so the node already reached is dispatched.
        while ((hasChild && !reader.isEof() || reader.hasMoreContent()) && (reader.getNodeType() != 15
                || !StringHelper.equals(reader.getName(), tag))) {
            hasChild = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            switch (childNames.indexOf(reader.getName())) {
                case 0:
                    // A repeated bodyPr or lstStyle replaces the earlier object, while each p is
                    // appended, so paragraphs keep their document order.
                    bodyProperties = new TextBodyProperties(reader);
                    break;
                case 1:
                    listStyle = new TextListStyleElement(reader);
                    break;
                case 2:
                    TextParagraph parsedParagraph = new TextParagraph(reader);
                    paragraphs.addItem(parsedParagraph);
                    break;
                default:
                    hasChild = true;
                    reader.skip();
                    break;
            }
        }
    }

    @Override
    protected void initDelegates() {
        // The list-style and paragraph factories call addListStyle and addParagraph; the setter
        // and appender here carry only a delegate id and declare no method of their own.
        listStyleFactory = new TextListStyleElement.AdderDelegate() {
            @Override
            public TextListStyleElement create() {
                return addListStyle();
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData.AddLstStyleInternal()";
            }
        };
        listStyleSetter = new TextListStyleElement.SetterDelegate() {
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData.SetLstStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData)";
            }
        };
        paragraphFactory = new TextParagraph.ParagraphFactory() {
            @Override
            public TextParagraph create() {
                return addParagraph();
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData.AddPInternal()";
            }
        };
        paragraphAppender = new TextParagraph.ParagraphCallback() {
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData.AppendPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphElementData)";
            }
        };
    }

    @Override
    protected void onInitialized() {
        // Creates empty body properties, which writeTo dereferences without a null check, so
        // bodyPr is always written.
        bodyProperties = new TextBodyProperties();
    }

    @Override
    protected void reset() {
        // Starts a fresh, empty list; addParagraph, the parse loop and writeTo all use whichever
        // list is current.
        paragraphs = new List<>();
    }

    public final TextBodyProperties getBodyProperties() {
        return bodyProperties;
    }

    public final TextListStyleElement getListStyle() {
        return listStyle;
    }

    private TextListStyleElement.AdderDelegate listStyleFactory;

    public final TextListStyleElement.AdderDelegate getListStyleFactory() {
        return listStyleFactory;
    }

    private TextListStyleElement.SetterDelegate listStyleSetter;

    /**
     * Allows only one list style: a second call throws, even when the first was set by parsing.
     */
    private TextListStyleElement addListStyle() {
        if (listStyle != null)
            throw new Exception("Only one <lstStyle> element can be added.");
        listStyle = new TextListStyleElement();
        return listStyle;
    }


    /**
     * Returns the paragraphs as an array, in the order they were parsed or added.
     */
    public final TextParagraph[] getParagraphs() {
        return paragraphs.toArray(new TextParagraph[0]);
    }

    private TextParagraph.ParagraphFactory paragraphFactory;

    public final TextParagraph.ParagraphFactory getParagraphFactory() {
        return paragraphFactory;
    }

    private TextParagraph.ParagraphCallback paragraphAppender;

    /**
     * Appends a new empty paragraph at the end, so it is written after every existing one; the
     * caller fills in the returned object.
     */
    private TextParagraph addParagraph() {
        TextParagraph paragraph = new TextParagraph();
        paragraphs.addItem(paragraph);
        return paragraph;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String tag) {
        writer.writeStartElement(prefix, tag, null);
        bodyProperties.writeTo("a", writer, "bodyPr");
        if (listStyle != null)
            listStyle.writeTo("a", writer, "lstStyle");
        // The enumerator is disposed in the finally block when it is IDisposable, so it is
        // released even if a paragraph's writeTo throws.
        List.Enumerator<TextParagraph> enumerator = paragraphs.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("a", writer, "p");
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    public abstract static class TextBodySetter extends Delegate {
        public void set(TextBodyElementData textBody) {
            invoke(textBody);
        }

        public void accept(TextBodyElementData txPr) {
            set(txPr);
        }

        public void apply(TextBodyElementData textBodyElement) {
            accept(textBodyElement);
        }

        public void invoke(TextBodyElementData tbed) {
            apply(tbed);
        }
    }

    public abstract static class TextBodyFactory extends Delegate {
        public TextBodyElementData create() {
            return invoke();
        }

        public TextBodyElementData getElement() {
            return create();
        }

        public TextBodyElementData invoke() {
            return getElement();
        }
    }

    /**
     * Creator, Setter and Adder declare only abstract signatures for producing or receiving a text
     * body through the Delegate base.
     */
    public abstract static class Creator extends Delegate {
        public abstract TextBodyElementData create();
    }

    public abstract static class Setter extends Delegate {
        public abstract void set(TextBodyElementData txPr);
    }

    public abstract static class Adder extends Delegate {
        public abstract TextBodyElementData create();
    }
}
