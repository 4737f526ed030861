/*
 * Keeps an ordered list of e child elements and converts it to and from XML. reset creates the
 * empty list that parseContent, addElement and createElement append to, so it has to run before
 * any of them. parseContent adds one MathArgument per e child in document order and skips other
 * children, and writeTo writes the list back in that order as m:e elements. The two delegates
 * built in initDelegates let outside code either create a new empty e at the end of the list or
 * append an existing one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * \brief Holds the list of e child elements of a CT_MR element.
 */
public class MrElementData extends XmlElementBase {

    /**
     * Only "e" is listed, so index 0 is the single case in parseContent and every other name goes
     * to the default branch.
     */
    private static final NameTable childTags = new NameTable("e");
    /**
     * Keeps insertion order, which writeTo reproduces; the same or equal entries may appear more
     * than once.
     */
    private List<MathArgument> elements;
    private MathArgument.OMathArgAdder elementAdder;
    private MathArgument.OMathArgAppender elementSetter;

    public abstract static class ElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
    public abstract static class ElementCreator extends com.aspose.slides.ms.System.Delegate {
        public abstract com.aspose.slides.internal.odf.MrElementData create();
    }

    /**
     * Returns the delegate that creates and adds a new e element.
     * 
     * @return the value of property
     */
    public final MathArgument.OMathArgAdder getElementAdder() {
        return elementAdder;
    }

    /**
     * \brief Initializes a new instance of the MrElementData class.
     */
    public MrElementData() {
        initialize();
    }

    /**
     * \brief Initializes instance of MrElementData from \c XmlReader, positioned at the element start.
     * 
     * @param parser A reader positioned at the element start
     */
    public MrElementData(XmlReader parser) {
        parseElement(parser);
    }

    @SuppressWarnings("java:S1172")
    private void readAttributes(XmlReader parser) {
    }

    @Override
    protected void reset() {
        // A new list drops any e elements held before; without this call elements stays null and
        // the first append throws a NullPointerException.
        elements = new List<>();
    }

    /**
     * Appends with no check, so passing the same MathArgument twice makes writeTo write it twice.
     */
    private void addElement(MathArgument value) {
        elements.addItem(value);
    }

    @Override
    protected void parseContent(XmlReader parser) {
        String ownName = parser.getName();
        readAttributes(parser);
        // A self-closing element has no children and no end tag, so the list stays as reset left
        // it.
        if (parser.isEmptyElement()) {
            return;
        }

        boolean elementProcessed = false;

        // after skip() the reader already stands on the next node, so it is only read again at the end
        while ((elementProcessed && !parser.eof() || parser.read())
                && (parser.getNodeType() != 15
                || !StringHelper.areEqual(parser.getName(), ownName))) {
            elementProcessed = false;
            if (parser.getNodeType() != 1) {
                continue;
            }

            switch (childTags.indexOf(parser.getName())) {

                // Each e becomes a new MathArgument appended in document order; three e children
                // give a list of three, written back as three m:e elements in the same order.
                case 0: {
                    MathArgument element = new MathArgument(parser);
                    elements.addItem(element);
                    break;
                }

                // Any child other than e is skipped with its descendants and is not kept, so
                // writeTo does not reproduce it.
                default:
                    elementProcessed = true;
                    parser.skip();
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        List.Enumerator<MathArgument> enumerator = elements.iterator();
        // The finally block disposes the enumerator even when writing one child throws.
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("m", writer, "e");
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * The new empty e is appended before it is returned, so the caller fills in the same object
     * that writeTo will later write.
     */
    private MathArgument createElement() {
        MathArgument element = new MathArgument();
        elements.addItem(element);
        return element;
    }

    /**
     * Copies the list into an array in list order.
     */
    public final MathArgument[] getElements() {
        return elements.toArray(new MathArgument[]{});
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
        elementAdder = new MathArgument.OMathArgAdder() {
            @Override
            public com.aspose.slides.internal.odf.MathArgument add() {
                return MrElementData.this.createElement();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MRElementData.AddEInternal()";
            }

        };
        elementSetter = new MathArgument.OMathArgAppender() {
            @Override
            public void append(final com.aspose.slides.internal.odf.MathArgument value) {
                MrElementData.this.addElement(value);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MRElementData.AppendEInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathArgElementData)";
            }

        };
    }

}
