/*
 * Models one chart data point: an idx attribute held as an unsigned 32-bit number, plus optional
 * shape properties and an extension list. The XmlReader constructor parses the attribute and then
 * the children, handing spPr and extLst to their own parsing constructors and skipping any other
 * child. writeTo writes idx unconditionally, then whichever children are set, under the cx prefix.
 * initDelegates wraps the private spPr and extLst accessors in delegate objects, and the spPr
 * adder refuses to create a second shape-properties child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPoint extends XmlElementBase
{
    public DataPoint()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
    }

    /**
     * Returns the delegate built by initDelegates; the field is null until initDelegates has run.
     */
    public final ShapeProperties.Getter getSpPrAdder() { return spPrAdder; }

    public final ShapeProperties getSpPr() { return spPr; }

    private void setSpPr(ShapeProperties value) { spPr = value; }

    private ShapeProperties spPr;

    public final ExtensionListData getExtLst() { return extLst; }

    private void setExtLst(ExtensionListData value) { extLst = value; }

    private ExtensionListData extLst;

    /**
     * Nothing in this class resets index, so a new DataPoint keeps Java's default of 0 until
     * setIndex or parsing sets it.
     */
    private long index;

    public final long getIndex() { return index; }

    public final void setIndex(long value) { index = value; }

    public DataPoint(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;
            boolean parsed;
            switch (names.indexOf(xmlReader.getLocalName()))
            {
                case 2:
                    // The mask keeps only the low 32 bits as a non-negative long: a parsed result
                    // of -1 becomes 4294967295, so the stored index is not negative.
                    index = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                    parsed = true;
                    break;
                default:
                    parsed = false;
                    break;
            }

            if (parsed)
                continue;
            // Fallback lookup by qualified name for an attribute whose local name did not match.
            switch (names.indexOf(readQualifiedName(xmlReader)))
            {
                case 2:
                    index = XmlIntegerConverter.parseUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
                    break;
            }
        }

        // Returns the reader to the element so parseContent can test isEmptyElement.
        xmlReader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String qName = xmlReader.getName();
        boolean skipped = false;

        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;

        // Node type 15 is an end element, 1 an element; after a skip the reader already stands on the next node.
        while ((skipped && !xmlReader.isEof() || xmlReader.read()) && !(xmlReader
                                                                          .getNodeType() == 15 &&
                                                                      StringHelper
                                                                          .areEqual(xmlReader.getName(), qName)))
        {
            if (xmlReader.getNodeType() != 1)
            {
                skipped = false;
                continue;
            }

            // A repeated spPr or extLst replaces the earlier one here, whereas addSpPr throws on a
            // second. Unknown children are skipped whole, and skipped is set so the next loop test
            // does not read past the node that skip() moved to.
            switch (names.indexOf(xmlReader.getName()))
            {
                case 0:
                    spPr = new ShapeProperties(xmlReader);
                    break;
                case 1:
                    extLst = new ExtensionListData(xmlReader);
                    break;
                default:
                    xmlReader.skip();
                    skipped = true;
                    continue;
            }

            skipped = false;
        }
    }

    @Override
    public void writeTo(String nsPrefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String name)
    {
        xmlWriter.writeStartElement(nsPrefix, name, null);

        // idx has no unset value, so it is written even when it is 0, unlike the optional
        // children.
        xmlWriter.writeAttributeString("idx", XmlIntegerConverter.formatUInt32(index));

        if (spPr != null)
            spPr.writeTo("cx", xmlWriter, "spPr");

        if (extLst != null)
            extLst.writeTo("cx", xmlWriter, "extLst");

        xmlWriter.writeEndElement();
    }

    /**
     * Backs spPrAdder: creates the shape properties once and throws if they already exist.
     */
    private ShapeProperties addSpPr()
    {
        if (spPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");

        return spPr = new ShapeProperties();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        spPrAdder = new ShapeProperties.Getter()
        {
            @Override
            public ShapeProperties get() { return addSpPr(); }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataPointElementData.AddSpPrInternal()";
            }
        };
        // spPrSetter and extLstSetter assign their field directly, replacing any existing value
        // without a check.
        spPrSetter = new ShapeProperties.Setter2()
        {
            @Override
            public void apply(ShapeProperties spPr) { setSpPr(spPr); }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataPointElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        extLstAdder = new ExtensionListData.ExtAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataPointElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListData.ExtAppender()
        {
            @Override
            public void apply(ExtensionListData extLst) { setExtLst(extLst); }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataPointElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    private ShapeProperties.Getter spPrAdder;

    private ShapeProperties.Setter2 spPrSetter;

    private ExtensionListData.ExtAdder extLstAdder;

    private ExtensionListData.ExtAppender extLstSetter;

    public final ExtensionListData.ExtAppender getExtLstSetter() { return extLstSetter; }

    public abstract static class DataPointAddDelegate extends com.aspose.slides.ms.System.Delegate
    {
        public abstract DataPoint create();
    }

    public abstract static class DataPointSetDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    /**
     * spPr and extLst, at indices 0 and 1, are child elements, and idx, at index 2, is the
     * attribute; the switch cases rely on this order.
     */
    private static final com.aspose.slides.internal.util.NameTable names =
        new com.aspose.slides.internal.util.NameTable("spPr", "extLst", "idx");
}
