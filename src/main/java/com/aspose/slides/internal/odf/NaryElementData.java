package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * N-ary element made of an optional naryPr plus sub, sup and e arguments, written in that order.
 */
public class NaryElementData extends XmlElementBase {

    /**
     * A name's position here is its case number in parseContent.
     */
    private static final NameTable childNames = new NameTable("naryPr", "sub", "sup", "e");
    private MathArgument subElement;
    private MathArgument supElement;
    private NaryPr naryPr;
    private NaryPr.NaryPrAdder naryPrAdder;
    private NaryPr.NaryPrSetter naryPrSetter;
    private MathArgument eElement;

    /**
     * \brief Initializes a new instance of the NaryElementData class.
     */
    public NaryElementData() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    /**
     * Returns the delegate that sets the naryPr element.
     * 
     * @return the value of property
     */
    public final NaryPr.NaryPrSetter getNaryPrSetter() {
        return naryPrSetter;
    }

    /**
     * \brief Initializes instance of NaryElementData from \c XmlReader, positioned at the element start.
     * 
     * @param parser A reader positioned at the element start
     */
    public NaryElementData(XmlReader parser) {
        parseElement(parser);
    }

    @SuppressWarnings("java:S1172")
    private void readAttributes(XmlReader parser) {
    }

    private void setNaryPr(NaryPr value) {
        naryPr = value;
    }

    @Override
    protected void parseContent(XmlReader parser) {
        String ownName = parser.getName();
        readAttributes(parser);
        // A self-closing element has no end tag, so reading on would consume the siblings.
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

            switch (childNames.indexOf(parser.getName())) {

                case 0: {
                    NaryPr element = new NaryPr(parser);
                    // A later occurrence of any child replaces the earlier one.
                    naryPr = element;
                    break;
                }

                case 1: {
                    MathArgument element = new MathArgument(parser);
                    subElement = element;
                    break;
                }

                case 2: {
                    MathArgument element = new MathArgument(parser);
                    supElement = element;
                    break;
                }

                case 3: {
                    MathArgument element = new MathArgument(parser);
                    eElement = element;
                    break;
                }

                // Unknown children are skipped with their subtree and not kept.
                default:
                    elementProcessed = true;
                    parser.skip();
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // naryPr is optional and omitted when null.
        if (naryPr != null) {
            naryPr.writeTo("m", writer, "naryPr");
        }
        // sub, sup and e are written without null checks, so they always appear in the output,
        // even when empty.
        subElement.writeTo("m", writer, "sub");
        supElement.writeTo("m", writer, "sup");
        eElement.writeTo("m", writer, "e");
        writer.writeEndElement();
    }

    /**
     * \brief Gets the sup element.
     * 
     * @return the value of property
     */
    public final MathArgument getSupElement() {
        return supElement;
    }

    /**
     * \brief Gets the e element.
     * 
     * @return the value of property
     */
    public final MathArgument getEElement() {
        return eElement;
    }

    @Override
    protected void onInitialized() {
        // Empty defaults for the three arguments, which writeTo dereferences without checking.
        subElement = new MathArgument();
        supElement = new MathArgument();
        eElement = new MathArgument();
    }

    @Override
    protected void initDelegates() {
        // The adder only carries its id. The setter routes to setNaryPr, which also accepts null
        // and so drops naryPr from the output.
        naryPrAdder = new NaryPr.NaryPrAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryElementData.AddNaryPrInternal()";
            }

        };
        naryPrSetter = new NaryPr.NaryPrSetter() {
            @Override
            public void accept(final com.aspose.slides.internal.odf.NaryPr value) {
                NaryElementData.this.setNaryPr(value);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryElementData.SetNaryPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData)";
            }

        };
    }

    /**
     * \brief Gets the naryPr element.
     * 
     * @return the value of property
     */
    public final NaryPr getNaryPr() {
        return naryPr;
    }

    /**
     * \brief Gets the sub element.
     * 
     * @return the value of property
     */
    public final MathArgument getSubElement() {
        return subElement;
    }

}
