/*
 * Holds numeric chart data: an optional format code, an optional point count, an ordered list of
 * numeric points and an optional extension list. parseContent reads these from the children of the
 * current element, appending each pt in document order and letting a later formatCode, ptCount or
 * extLst child replace an earlier one. In code, the add methods, reached through the creator
 * delegates from initDelegates, build the same children, with ptCount and extLst limited to one
 * each and points unlimited. writeTo emits children in the order formatCode, ptCount, pt, extLst,
 * leaving out absent optional ones.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumDataElement extends XmlElementBase {
    /**
     * Number format text from the formatCode child; while null, no formatCode element is written.
     */
    private String formatCode;
    private SeriesIndexElement ptCount;
    /**
     * Points in document or insertion order; created only by reset, so addPt, getPts and writeTo
     * rely on reset having run.
     */
    private List<NumValue> points;
    private ExtensionListElement2 extLst;
    private SeriesIndexElement.Creator addPtCountDelegate;
    private SeriesIndexElement.PtCountSetter setPtCountDelegate;
    private NumValue.ValueFactory addPtDelegate;
    private NumValue.ValueHandler appendPtDelegate;
    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

    public NumDataElement() {
        initialize();
    }

    public final SeriesIndexElement.Creator getAddPtCountDelegate() {
        return addPtCountDelegate;
    }

    public NumDataElement(XmlReader xmlReader) {
        super.parseElement(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
    }

    @Override
    protected void reset() {
        // Fresh empty list; the methods that use points do not check it for null.
        this.points = new List<NumValue>();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each creator's create calls back into the matching add method of this instance, so the
        // caller builds children on this element.
        this.addPtCountDelegate = new SeriesIndexElement.Creator() {
            @Override
            public SeriesIndexElement create() {
                return addPtCount();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData.AddPtCountInternal()";
            }
        };
        this.setPtCountDelegate = new SeriesIndexElement.PtCountSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData.SetPtCountInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UnsignedIntElementData)";
            }
        };
        // Each create returns a new NumValue already appended to points, so the caller fills it in
        // place.
        this.addPtDelegate = new NumValue.ValueFactory() {
            @Override
            public NumValue create() {
                return addPt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData.AddPtInternal()";
            }
        };
        this.appendPtDelegate = new NumValue.ValueHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData.AppendPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumValElementData)";
            }
        };
        this.addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData.AddExtLstInternal()";
            }
        };
        this.setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void set(ExtensibleElementData extensibleElementData) {
                setExtLst(extensibleElementData);
            }
        };
    }

    private void setExtLst(ExtensibleElementData extensibleElementData) {
        // The cast means any ExtensibleElementData passed in must be an ExtensionListElement2, or
        // a ClassCastException is thrown.
        this.extLst = (ExtensionListElement2) extensibleElementData;
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        // The opening tag's name is kept so the loop stops at the type-15 node with this same
        // name, not at the end of a nested child.
        String elementName = xmlReader.getElementName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        outer:
        while (true) {
            // After a skip the reader already stands on the next node, so it is not read again.
            boolean skipped = false;
            while ((skipped && !xmlReader.isEndOfElement() || xmlReader.readNext())
                    && (xmlReader.getNodeType() != 15
                            || !StringHelper.equals(xmlReader.getElementName(), elementName))) {
                // Nodes other than type 1 are passed over by restarting the outer loop, which
                // reads the next node.
                if (xmlReader.getNodeType() != 1) {
                    continue outer;
                }
                // Positions in NAMES give the cases: 0 formatCode, 1 ptCount, 2 pt, 3 extLst; any
                // other result falls to default.
                int index = NAMES.indexOf(xmlReader.getElementName());
                switch (index) {
                    case 0:
                        // Unless formatCode is self-closing, each further readNext and readString
                        // result is appended until a type-15 node, so text returned in two reads
                        // ends up as the two pieces joined in order.
                        formatCode = xmlReader.readString();
                        if (!xmlReader.isEmptyElement()) {
                            while (xmlReader.getNodeType() != 15) {
                                xmlReader.readNext();
                                formatCode = StringHelper.concat(formatCode, xmlReader.readString());
                            }
                        }
                        continue outer;

                    case 1:
                        // Replaces any earlier ptCount with no duplicate check, unlike addPtCount.
                        ptCount = new SeriesIndexElement(xmlReader);
                        continue outer;

                    case 2:
                        NumValue value = new NumValue(xmlReader);
                        // Each pt child adds one NumValue; two pt children give getPts an array of
                        // length 2 in document order.
                        this.points.addItem(value);
                        continue outer;

                    case 3:
                        extLst = new ExtensionListElement2(xmlReader);
                        continue outer;

                    default:
                        // Unknown children are skipped whole, and the flag makes the loop test the
                        // node the reader landed on.
                        xmlReader.skip();
                        skipped = true;
                        break;
                }
            }
            return;
        }
    }

    public final void setFormatCode(String value) {
        formatCode = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // formatCode is optional, so a null value leaves that child out entirely.
        if (this.formatCode != null) {
            writeElementString("c", xmlWriter, "formatCode", this.formatCode, false);
        }
        if (this.ptCount != null) {
            this.ptCount.writeTo("c", xmlWriter, "ptCount");
        }
        // Points are written in list order as c:pt elements, after formatCode and ptCount.
        List.Enumerator<NumValue> enumerator = this.points.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("c", xmlWriter, "pt");
            }
        } finally {
            // Disposal sits in finally so the enumerator is released even if a point's writeTo
            // throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        if (this.extLst != null) {
            this.extLst.writeTo("c", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    private SeriesIndexElement addPtCount() {
        // Only one ptCount may be added through code; a second call throws instead of replacing
        // the first.
        if (this.ptCount != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ptCount> element can be added.");
        }
        this.ptCount = new SeriesIndexElement();
        return this.ptCount;
    }

    private NumValue addPt() {
        // There is no limit on points: each call appends a new empty NumValue and returns it.
        NumValue value = new NumValue();
        this.points.addItem(value);
        return value;
    }

    private ExtensibleElementData addExtLst() {
        // Only one extLst may be added through code; a second call throws.
        if (this.extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        this.extLst = new ExtensionListElement2();
        return this.extLst;
    }

    public final SeriesIndexElement getPtCount() {
        return ptCount;
    }

    public final NumValue[] getPts() {
        // Returns the points in list order; an empty list gives a zero-length array.
        return this.points.toArray(new NumValue[0]);
    }

    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    public final NumValue.ValueFactory getAddPtDelegate() {
        return addPtDelegate;
    }

    public final String getFormatCode() {
        return formatCode;
    }

    /**
     * Child names for the parse switch, whose positions are the case numbers.
     */
    private static final NameTable NAMES = new NameTable(new String[]{"formatCode", "ptCount", "pt", "extLst"});

    /**
     * Delegate type whose create yields a NumDataElement.
     */
    public static abstract class Creator extends Delegate {
        public abstract NumDataElement create();
    }

    public static abstract class Setter extends Delegate {
    }
}
