/*
 * Models an equation array: optional array properties plus any number of <e> arguments kept in
 * order. parseContent reads them from XML into eqArrPr and the items list. writeTo emits the
 * properties first and then each argument. The delegates built in initDelegates let outside code
 * set the properties, create a new argument or append an existing one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EquationArrayElement extends XmlElementBase {

    /**
     * Index 0 is eqArrPr and index 1 is e, which must match the case numbers in parseContent.
     */
    private static final NameTable elementNames = new NameTable("eqArrPr", "e");

    private EquationArrayProperties eqArrPr; // <eqArrPr>

    /**
     * <e>
     */
    private List<MathArgument> items;

    private EquationArrayProperties.Setter eqArrPrSetter;

    private EquationArrayProperties.Adder eqArrPrAdder;

    private MathArgument.OMathArgAppender eAppender;

    private MathArgument.OMathArgAdder eAdder;

    /**
     * Appends without any check, so the same argument object can be added twice and is then
     * written twice.
     */
    private void addE(MathArgument value) {
        items.addItem(value);
    }

    private void setEqArrPr(EquationArrayProperties value) {
        eqArrPr = value;
    }

    public EquationArrayElement() {
        initialize();
    }

    public EquationArrayElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
        eqArrPrAdder = new EquationArrayProperties.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrElementData.AddEqArrPrInternal()";
            }
        };
        eqArrPrSetter = new EquationArrayProperties.Setter() {
            @Override
            public void apply(EquationArrayProperties argument) {
                setEqArrPr(argument);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrElementData.SetEqArrPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData)";
            }
        };
        // Arguments, unlike the properties, can be added without limit. add makes a new empty
        // argument through createE, and the appender stores one that was built elsewhere.
        eAdder = new MathArgument.OMathArgAdder() {
            @Override
            public MathArgument add() {
                return createE();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrElementData.AddEInternal()";
            }
        };
        eAppender = new MathArgument.OMathArgAppender() {
            @Override
            public void apply(MathArgument argument) {
                addE(argument);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrElementData.AppendEInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathArgElementData)";
            }
        };
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // After a skipped element the reader already stands on the next node, so it is not read again.
        boolean needNext = true;
        while (((!needNext && !reader.isEOF()) ||
                reader.read()) && (!(
                (reader.getNodeType() == 15 /*XmlElementType.EndElement*/) &&
                        StringHelper.equals(reader.getName(), elementName)))) {
            needNext = true;
            switch (reader.getNodeType()) {
                case 1: // XmlElementType.Element:
                    // Each <e> is appended as it is met, so three <e> children give three items in
                    // document order. A second <eqArrPr> replaces the first.
                    switch (elementNames.indexOf(reader.getName())) {
                        case 0: // <eqArrPr>
                            eqArrPr = new EquationArrayProperties(reader);
                            break;
                        case 1: // <e>
                            items.addItem(new MathArgument(reader));
                            break;
                        default:
                            reader.skipElement();
                            needNext = false;
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void writeTo(String Prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(Prefix, elementName, null);

        if (eqArrPr != null) {
            eqArrPr.writeTo("m", writer, "eqArrPr");
        }

        // The enumerator is disposed in finally, so it is released even if writing an argument
        // throws.
        List.Enumerator<MathArgument> enumerator = items.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("m", writer, "e");
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void reset() {
        // items is assigned only here, so addE, createE, parseContent, writeTo and getEs all
        // depend on reset having run first.
        items = new List<MathArgument>();
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * The new argument is already in the list when it is returned, so the caller fills it in place
     * and writeTo picks it up.
     */
    private MathArgument createE() {
        MathArgument item = new MathArgument();
        items.addItem(item);
        return item;
    }

    /**
     * Builds an array from the list on each call, in list order. An element with no <e> children
     * gives an empty array.
     */
    public final MathArgument[] getEs() {
        return items.toArray(new MathArgument[0]);
    }

    public final EquationArrayProperties.Setter getEqArrPrSetter() {
        return eqArrPrSetter;
    }

    public final EquationArrayProperties getEqArrPr() {
        return eqArrPr;
    }

    public final MathArgument.OMathArgAppender getEAppender() {
        return eAppender;
    }

}
