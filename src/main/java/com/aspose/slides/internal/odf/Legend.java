/*
 * Reads and writes a chart legend: pos, align and overlay attributes plus optional spPr, txPr and
 * extLst children. One name table serves both lookups, attributes at indices 3 to 5 and child
 * elements at 0 to 2, so readAttributes and parseContent each react only to their own range. reset
 * supplies the defaults pos r, align ctr and overlay false, and writeTo leaves out align and
 * overlay when they match those defaults but always writes pos. The delegates from initDelegates
 * let outside code create or replace the children, and the spPr and txPr adders allow only one of
 * each.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Legend   extends XmlElementBase
{
    /**
     * Defaults are obtained through parse, so they hold whatever codes EdgeSide and AnchorPosition
     * assign to r and ctr rather than fixed numbers.
     */
    public static final int defaultPos = EdgeSide.parse("r");
    public static final int defaultAlign = AnchorPosition.parse("ctr");

    /**
     * Indices 0 to 2 are child elements read in parseContent, 3 to 5 are attributes read in
     * readAttributes; a child element named pos, align or overlay therefore falls to default and
     * is skipped.
     */
    private static final com.aspose.slides.internal.util.NameTable childNames =
            new com.aspose.slides.internal.util.NameTable("spPr", "txPr", "extLst", "pos", "align", "overlay");

    private ExtensionListData.ExtAdder extLstAdder;
    /**
     * Its apply replaces extLst through setExtLst without any single-instance check.
     */
    private ExtensionListData.ExtAppender extLstSetter;
    private ShapeProperties.Getter spPrAdder;
    private ShapeProperties.Setter2 spPrSetter;
    private TextBodyElementData.TextBodyFactory txPrAdder;
    private TextBodyElementData.TextBodySetter txPrSetter;
    private ShapeProperties spPr;
    private TextBodyElementData txPr;
    private ExtensionListData extLst;
    /**
     * Holds an EdgeSide code; align below holds an AnchorPosition code.
     */
    private int pos;
    private int align;
    private boolean overlay;

    public Legend()
    {
        initialize();
    }

    public Legend(XmlReader reader)
    {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        String localName;
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix())) continue;

            boolean found = false;
            localName = reader.getName();

            // The plain attribute name is matched first; a miss falls through to the prefixed form
            // from readQualifiedName, and names outside indices 3 to 5 are ignored.
            switch (childNames.indexOf(localName))
            {
                case 3:
                {
                    pos = EdgeSide.parse(reader.getValue());
                    found = true;
                    break;
                }
                case 4:
                {
                    align = AnchorPosition.parse(reader.getValue());
                    found = true;
                    break;
                }
                case 5:
                {
                    // The raw attribute text is handed to XmlIntegerConverter.parseBoolean.
                    overlay = XmlIntegerConverter.parseBoolean(reader.getValue());
                    found = true;
                    break;
                }
            }

            if (found) continue;

            switch (childNames.indexOf(readQualifiedName(reader)))
            {
                case 3:
                {
                    pos = EdgeSide.parse(reader.getValue());
                    break;
                }
                case 4:
                {
                    align = AnchorPosition.parse(reader.getValue());
                    break;
                }
                case 5:
                {
                    overlay = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
            }

        }
        // Puts the reader back on the element after the attribute walk, so isEmptyElement and
        // read() in parseContent apply to the element.
        reader.moveToElement();
    }

    /**
     * Defaults for values no attribute sets; writeTo compares against the same defaults when
     * deciding what to omit.
     */
    protected void reset()
    {
        pos = defaultPos;
        align = defaultAlign;
        overlay = false;
    }

    /**
     * Each create or set below forwards to the private adder or setter of this legend, and each
     * getDelegateId returns a fixed identifier string.
     */
    protected void initDelegates()
    {
        spPrAdder = new ShapeProperties.Getter() {

            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData.AddSpPrInternal()";
            }

            public final ShapeProperties create()
            {
                return addSpPr();
            }
        };
        spPrSetter = new ShapeProperties.Setter2() {

            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }

            public final void set(ShapeProperties spPr)
            {
                setSpPr(spPr);
            }
        };
        txPrAdder = new TextBodyElementData.TextBodyFactory() {

            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData.AddTxPrInternal()";
            }

            public final TextBodyElementData create()
            {
                return addTxPr();
            }
        };
        txPrSetter = new TextBodyElementData.TextBodySetter() {

            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }

            public final void set(TextBodyElementData txPr)
            {
                setTxPr(txPr);
            }
        };
        extLstAdder = new ExtensionListData.ExtAdder() {

            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListData.ExtAppender() {

            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }

            public final void apply(ExtensionListData value)
            {
                setExtLst(value);
            }
        };
    }

    protected   void onInitialized() { }

    public final ShapeProperties.Getter getSpPrAdder()
    {
        return spPrAdder;
    }

    /**
     * Setters replace the child without checks, whereas addSpPr and addTxPr refuse a second
     * instance.
     */
    private void setSpPr(ShapeProperties value)
    {
        spPr = value;
    }

    private void setTxPr(TextBodyElementData value)
    {
        txPr = value;
    }

    private void setExtLst(ExtensionListData value)
    {
        extLst = value;
    }

    protected  void parseContent(XmlReader reader)
    {
        String localName;
          String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // Marks that reader.skip() has already moved to the next node, so the loop tests isEof
        // instead of reading again and passing that node over.
        boolean skipped = false;

        // node type 1 is an element, 15 an end element
        while ((skipped && !reader.isEof() || reader.read()) && (reader.getNodeType() != 15 || !Strings.areEqual(reader.getLocalName(), elementName)))
        {
            switch (reader.getNodeType())
            {
                case 1:
                {
                    localName = reader.getLocalName();
                    // A repeated child replaces the earlier one, so the last occurrence wins.
                    switch (childNames.indexOf(localName))
                    {
                        case 0:
                        {
                            spPr = new ShapeProperties(reader);
                            skipped = false;
                            break;
                        }
                        case 1:
                        {
                            txPr = new TextBodyElementData(reader);
                            skipped = false;
                            break;
                        }
                        case 2:
                        {
                            extLst = new ExtensionListData(reader);
                            skipped = false;
                            break;
                        }
                        default:
                        {
                            reader.skip();
                            skipped = true;
                            break;
                        }
                    }
                    break;
                }
                default:
                {
                    skipped = false;
                    break;
                }
            }

        }

    }

    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // pos is written even when it equals defaultPos, so the output always carries it.
        writer.writeAttribute("pos", EdgeSide.format(pos));
        // align is omitted when it equals defaultAlign or is 0; for example, a legend read with
        // align="ctr" writes no align attribute.
        if (align != defaultAlign && align != 0) writer.writeAttribute("align", AnchorPosition.format(align));
        // Only a true overlay is written, and then always as "1"; false is left out.
        if (overlay) writer.writeAttribute("overlay", overlay ? "1" : "0");

        if (spPr != null)
         {
            // Children are always written with the cx prefix, in the order spPr, txPr, extLst,
            // whatever prefix the legend itself uses.
            spPr.writeTo("cx", writer, "spPr");
        }

        if (txPr != null)
         {
            txPr.writeTo("cx", writer, "txPr");
        }

        if (extLst != null)
         {
            extLst.writeTo("cx", writer, "extLst");
        }

        writer.writeEndElement();
    }

    public final int getPos()
    {
        return pos;
    }

    public final void setPos(int value)
    {
        pos = value;
    }

    public final int getAlign()
    {
        return align;
    }

    public final void setAlign(int value)
    {
        align = value;
    }

    public final boolean isOverlay()
    {
        return overlay;
    }

    public final void setOverlay(boolean value)
    {
        overlay = value;
    }

    public final ShapeProperties getSpPr()
    {
        return spPr;
    }

    public final TextBodyElementData getTxPr()
    {
        return txPr;
    }

    public final ExtensionListData getExtLst()
    {
        return extLst;
    }

    public final TextBodyElementData.TextBodyFactory getTxPrAdder()
    {
        return txPrAdder;
    }

    public final ExtensionListData.ExtAppender getExtLstSetter()
    {
        return extLstSetter;
    }

    private ShapeProperties addSpPr()
    {
        // One spPr per legend; a second add throws rather than discarding the first.
        if (spPr != null) throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        return spPr = new ShapeProperties();
    }

    private TextBodyElementData addTxPr()
    {
        // Same single-instance rule as addSpPr, for the text body.
        if (txPr != null) throw new com.aspose.slides.exceptions.Exception("Only one <txPr> element can be added.");
        return txPr = new TextBodyElementData();
    }


    /**
     * Delegate type producing a Legend; getLegend is a final wrapper that just calls create.
     */
    public abstract static class LegendAdder extends Delegate
    {
        public abstract Legend create();
        public final Legend getLegend() { return create(); }
    }

    /**
     * Delegate type with no members of its own.
     */
    public abstract static class LegendSetter extends Delegate
    {
    }
}
