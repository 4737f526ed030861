/*
 * Reads and writes an element with an optional accPr child followed by an e child. The reader
 * constructor hands off to parseElement, and the parseContent override walks the child elements:
 * it builds accPr and e from the reader and skips any other child. writeTo writes accPr only when
 * it is set, then always writes e, both with "m" as the namespace argument. Outside code can
 * assign accPr through the setter delegate that initDelegates builds.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// acc element with optional accPr properties and an e argument.
/// </summary>
public class AccElementData extends XmlElementBase {
    /**
     * The switch in parseContent relies on this order: index 0 matches "accPr" and index 1 matches
     * "e". Any other name falls to the default case and is skipped.
     */
    private static final NameTable accPrName = new NameTable("accPr", "e");
    private AccPrElementData accPr;

    private AccPrElementData.AccPrAdder addAccPrDelegate;

    private AccPrElementData.AccPrSetter setAccPrDelegate;

    /**
     * Stays null until initDelegates assigns it. Calling apply on it stores the value through
     * setAccPr.
     */
    public final AccPrElementData.AccPrSetter getSetAccPrDelegate() {
        return setAccPrDelegate;
    }

    /**
     * writeTo calls e.writeTo with no null check, so e must be set before writing. onInitialized
     * gives new instances a fresh one.
     */
    private MathArgument e;

    public AccElementData() {
        initialize();
    }

    public AccElementData(XmlReader root) {
        parseElement(root);
    }

    @Override
    protected void reset() {
    }

    private void setAccPr(AccPrElementData value) {
        accPr = value;
    }

    // no attributes are read
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The element's own name is kept so the loop can tell its closing tag apart from the
        // closing tags of its children.
        String localName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children, so accPr and e keep their current values.
        if (reader.isEmpty()) {
            return;
        }

        // skipElement can leave the reader on a node that is not a start element. This flag keeps
        // the loop going for one more pass unless the reader is at the end.
        boolean skipped = false;
        while ((skipped && !reader.isAtEnd()) || reader.isStartElement()) {
            skipped = false;
            // node type 15 is an end element, 1 an element
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), localName)) {
                break;
            } else if (reader.getNodeType() != 1) {
                continue;
            }

            switch (accPrName.indexOf(reader.getName())) {
                case 0:
                    // If accPr appears more than once, the last one replaces the earlier ones. The
                    // same holds for e.
                    accPr = new AccPrElementData(reader);
                    continue;
                case 1:
                    e = new MathArgument(reader);
                    continue;
                default:
                    // The whole unknown subtree is skipped, and the flag lets the loop keep
                    // reading from wherever the reader ends up.
                    reader.skipElement();
                    skipped = true;
                    continue;
            }
        }
    }

    @Override
    public void writeTo(String namespaceUri, XmlWriter writer, String localName) {
        writer.startElement(namespaceUri, localName, null);
        // accPr is written before e, so the output order is fixed whatever order the input had.
        if (accPr != null) {
            accPr.writeTo("m", writer, "accPr");
        }
        e.writeTo("m", writer, "e");
        writer.endElement();
    }

    @Override
    protected void onInitialized() {
        // Without this, a newly built instance would fail in writeTo when it reaches e.
        e = new MathArgument();
    }

    @Override
    protected void initDelegates() {
        addAccPrDelegate = new AccPrElementData.AccPrAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_AccElementData.AddAccPrInternal()";
            }
        };
        setAccPrDelegate = new AccPrElementData.AccPrSetter() {
            @Override
            public void apply(AccPrElementData value) {
                setAccPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_AccElementData.SetAccPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_AccPrElementData)";
            }
        };
    }

    public final AccPrElementData getAccPr() {
        return accPr;
    }

    public final MathArgument getE() {
        return e;
    }
}
