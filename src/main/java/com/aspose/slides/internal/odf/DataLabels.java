/*
 * Models a chart's data-label settings element. It has a position attribute, optional single
 * children for number format, shape properties, text properties, visibility and separator text,
 * repeated dataLabel and dataLabelHidden children, and an extension list. The XmlReader
 * constructor parses the element and dispatches each child by its index in the shared names table
 * to that child type's own parsing constructor. initDelegates wraps the private add and set
 * methods in delegate objects that carry a fixed identifier string; the public adder getters hand
 * these out so callers can build children, and the single-child adders throw if that child already
 * exists. writeTo emits everything in one fixed order under the cx prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataLabels extends XmlElementBase
{
    public DataLabels()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // writeTo treats position 0 as unset, so a reset object writes no pos attribute. The lists
        // are recreated empty so the array getters and writeTo have something to iterate.
        position = 0;
        dataLabels = new List<DataLabelData>();
        dataLabelsHidden = new List<DataLabelHidden>();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each adder delegate forwards to the matching private add method, so a caller creating a
        // child through it gets the same one-only check. The spPr, txPr and extLst setters assign
        // their field directly with no such check.
        numFmtAdder = new NumberFormat2.FormatFactory()
        {
            @Override
            public NumberFormat2 create() { return addNumFmt(); }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddNumFmtInternal()";
            }
        };
        numFmtSetter = new NumberFormat2.FormatHandler()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.SetNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumberFormatElementData)";
            }
        };
        spPrAdder = new ShapeProperties.Getter()
        {
            @Override
            public ShapeProperties get() { return addShapeProperties(); }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddSpPrInternal()";
            }
        };
        spPrSetter = new ShapeProperties.Setter2()
        {
            @Override
            public void apply(ShapeProperties spPr) { setShapeProperties(spPr); }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        txPrAdder = new TextBodyElementData.TextBodyFactory()
        {
            @Override
            public TextBodyElementData create() { return addTxPr(); }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddTxPrInternal()";
            }
        };
        txPrSetter = new TextBodyElementData.TextBodySetter()
        {
            @Override
            public void apply(TextBodyElementData txPr) { setTextBody(txPr); }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        // visibilityAdder goes through addVisibility, so asking it for a second visibility element
        // throws.
        visibilityAdder = new DataLabelVisibilities.VisibilitiesAddDelegate()
        {
            @Override
            public DataLabelVisibilities create() { return addVisibility(); }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddVisibilityInternal()";
            }
        };
        visibilitySetter = new DataLabelVisibilities.VisibilitiesSetDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.SetVisibilityInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelVisibilitiesElementData)";
            }
        };
        // dataLabelAdder and dataLabelHiddenAdder append to their list on every call, with no
        // limit on how many are added.
        dataLabelAdder = new DataLabelData.Factory()
        {
            @Override
            public DataLabelData create() { return addDataLabel(); }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddDataLabelInternal()";
            }
        };
        dataLabelAppender = new DataLabelData.Setter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AppendDataLabelInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData)";
            }
        };
        dataLabelHiddenAdder = new DataLabelHidden.DataLabelHiddenFactory()
        {
            @Override
            public DataLabelHidden create() { return addDataLabelHidden(); }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddDataLabelHiddenInternal()";
            }
        };
        dataLabelHiddenAppender = new DataLabelHidden.DataLabelHiddenSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AppendDataLabelHiddenInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelHiddenElementData)";
            }
        };
        extLstAdder = new ExtensionListData.ExtAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListData.ExtAppender()
        {
            @Override
            public void apply(ExtensionListData extLst) { setExtLst(extLst); }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Holds a code from DataLabelPosition.parse; 0 is the unset value that writeTo omits.
     */
    public final int getPosition() { return position; }

    public final void setPosition(int value) { position = value; }

    private int position;

    public final NumberFormat2 getNumFmt() { return numFormat; }

    private NumberFormat2 numFormat;

    public final ShapeProperties getShapeProperties() { return shapeProperties; }

    private void setShapeProperties(ShapeProperties value) { shapeProperties = value; }

    private ShapeProperties shapeProperties;

    public final TextBodyElementData getTxPr() { return textBody; }

    private void setTextBody(TextBodyElementData value) { textBody = value; }

    private TextBodyElementData textBody;

    public final DataLabelVisibilities getVisibility() { return visibility; }

    private DataLabelVisibilities visibility;

    public final String getSeparator() { return separator; }

    public final void setSeparator(String value) { separator = value; }

    private String separator;

    private List<DataLabelData> dataLabels;
    /**
     * Labels come back in the order they were parsed or added, which is also the order writeTo
     * writes them.
     */
    public final DataLabelData[] getDataLabels()
    {
        return dataLabels.toArray(new DataLabelData[0]);
    }

    private List<DataLabelHidden> dataLabelsHidden;
    public final DataLabelHidden[] getDataLabelsHidden()
    {
        return dataLabelsHidden.toArray(new DataLabelHidden[0]);
    }

    public final ExtensionListData getExtLst() { return extLst; }

    private void setExtLst(ExtensionListData value) { extLst = value; }

    private ExtensionListData extLst;

    public DataLabels(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader)
    {
        // Only pos, at index 8 of the names table, is an attribute here; any other attribute and
        // every namespace declaration is ignored. The qualified-name lookup is a fallback for
        // names that the local-name lookup misses.
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;
            boolean parsed;
            switch (names.indexOf(xmlReader.getLocalName()))
            {
                case 8:
                    position = DataLabelPosition.parse(xmlReader.getValue());
                    parsed = true;
                    break;
                default:
                    parsed = false;
                    break;
            }

            if (parsed)
                continue;
            switch (names.indexOf(readQualifiedName(xmlReader)))
            {
                case 8:
                    position = DataLabelPosition.parse(xmlReader.getValue());
                    break;
            }
        }

        // Puts the reader back on the element so parseContent can test isEmptyElement and start
        // reading the children.
        xmlReader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        // Taken before parseAttributes moves the reader, so the loop can stop at the end element
        // that has this name.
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

            // Known children are parsed by their own constructors from the current reader
            // position, and skipped stays false so the loop reads on. A second numFmt, spPr, txPr,
            // visibility or extLst replaces the first one here instead of throwing as the add
            // methods do.
            switch (names.indexOf(xmlReader.getName()))
            {
                case 0:
                    numFormat = new NumberFormat2(xmlReader);
                    break;
                case 1:
                    shapeProperties = new ShapeProperties(xmlReader);
                    break;
                case 2:
                    textBody = new TextBodyElementData(xmlReader);
                    break;
                case 3:
                    visibility = new DataLabelVisibilities(xmlReader);
                    break;
                case 4:
                    // The separator text starts with the result of readString. If the reader is
                    // then not on an empty element, further nodes are read and their readString
                    // text appended until an end element (type 15) is reached, so text split
                    // across several nodes ends up as one string.
                    separator = xmlReader.readString();
                    if (xmlReader.isEmptyElement())
                        break;
                    while (xmlReader.getNodeType() != 15)
                    {
                        xmlReader.read();
                        separator = StringHelper.concat(separator, xmlReader.readString());
                    }

                    break;
                case 5:
                    // Every dataLabel element is kept, appended in document order.
                    dataLabels.addItem(new DataLabelData(xmlReader));
                    break;
                case 6:
                    dataLabelsHidden.addItem(new DataLabelHidden(xmlReader));
                    break;
                case 7:
                    extLst = new ExtensionListData(xmlReader);
                    break;
                default:
                    // Unknown children are skipped whole. Setting skipped stops the next loop test
                    // from calling read() and stepping past the node that skip() already moved to.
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
        // The element itself takes the caller's prefix and name, but every child is written with
        // the cx prefix and a fixed element name.
        xmlWriter.writeStartElement(nsPrefix, name, null);

        // Children are written in a fixed order (numFmt, spPr, txPr, visibility, separator,
        // dataLabel, dataLabelHidden, extLst), whatever order they were parsed or added in. Null
        // fields and empty lists write nothing.
        if (position != 0)
            xmlWriter.writeAttributeString("pos", DataLabelPosition.format(position));

        if (numFormat != null)
            numFormat.writeTo("cx", xmlWriter, "numFmt");

        if (shapeProperties != null)
            shapeProperties.writeTo("cx", xmlWriter, "spPr");

        if (textBody != null)
            textBody.writeTo("cx", xmlWriter, "txPr");

        if (visibility != null)
            visibility.writeTo("cx", xmlWriter, "visibility");

        if (separator != null)
            writeText("cx", xmlWriter, "separator", separator, false);

        // The finally block disposes the enumerator even when a label's writeTo throws, provided
        // the enumerator is IDisposable.
        List.Enumerator<DataLabelData> enumerator = dataLabels.iterator();
        try
        {
            while (enumerator.hasNext())
                enumerator.next().writeTo("cx", xmlWriter, "dataLabel");
        }
        finally
        {
            if (com.aspose.slides.internal.util.TypeUtil.is(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        List.Enumerator<DataLabelHidden> hiddenEnumerator = dataLabelsHidden.iterator();
        try
        {
            while (hiddenEnumerator.hasNext())
                hiddenEnumerator.next().writeTo("cx", xmlWriter, "dataLabelHidden");
        }
        finally
        {
            if (com.aspose.slides.internal.util.TypeUtil.is(hiddenEnumerator, IDisposable.class))
                hiddenEnumerator.dispose();
        }

        if (extLst != null)
            extLst.writeTo("cx", xmlWriter, "extLst");

        xmlWriter.writeEndElement();
    }

    private NumberFormat2 addNumFmt()
    {
        // Throws when a number format already exists; because numFmtAdder goes through here, a
        // builder can create at most one numFmt this way.
        if (numFormat != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <numFmt> element can be added.");

        return numFormat = new NumberFormat2();
    }

    private ShapeProperties addShapeProperties()
    {
        if (shapeProperties != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");

        return shapeProperties = new ShapeProperties();
    }

    private TextBodyElementData addTxPr()
    {
        if (textBody != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <txPr> element can be added.");

        return textBody = new TextBodyElementData();
    }

    private DataLabelVisibilities addVisibility()
    {
        if (visibility != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <visibility> element can be added.");

        return visibility = new DataLabelVisibilities();
    }

    /**
     * Unlike the single-child adders, this has no one-only check: each call appends a new empty
     * label, which is written after those already in the list.
     */
    private DataLabelData addDataLabel()
    {
        DataLabelData data = new DataLabelData();
        dataLabels.addItem(data);
        return data;
    }

    private DataLabelHidden addDataLabelHidden()
    {
        DataLabelHidden hidden = new DataLabelHidden();
        dataLabelsHidden.addItem(hidden);
        return hidden;
    }

    private NumberFormat2.FormatFactory numFmtAdder;

    /**
     * Returns the delegate built by initDelegates; the field is null until initDelegates has run.
     */
    public final NumberFormat2.FormatFactory getNumFmtAdder() { return numFmtAdder; }

    private NumberFormat2.FormatHandler numFmtSetter;

    private ShapeProperties.Getter spPrAdder;

    public final ShapeProperties.Getter getSpPrAdder() { return spPrAdder; }

    private ShapeProperties.Setter2 spPrSetter;

    private TextBodyElementData.TextBodyFactory txPrAdder;

    public final TextBodyElementData.TextBodyFactory getTxPrAdder() { return txPrAdder; }

    private TextBodyElementData.TextBodySetter txPrSetter;

    private DataLabelVisibilities.VisibilitiesAddDelegate visibilityAdder;

    public final DataLabelVisibilities.VisibilitiesAddDelegate getVisibilityAdder() { return visibilityAdder; }

    private DataLabelVisibilities.VisibilitiesSetDelegate visibilitySetter;

    private DataLabelData.Factory dataLabelAdder;

    public final DataLabelData.Factory getDataLabelAdder() { return dataLabelAdder; }

    private DataLabelData.Setter dataLabelAppender;

    private DataLabelHidden.DataLabelHiddenFactory dataLabelHiddenAdder;

    public final DataLabelHidden.DataLabelHiddenFactory getDataLabelHiddenAdder() { return dataLabelHiddenAdder; }

    private DataLabelHidden.DataLabelHiddenSetter dataLabelHiddenAppender;

    private ExtensionListData.ExtAdder extLstAdder;

    private ExtensionListData.ExtAppender extLstSetter;

    public final ExtensionListData.ExtAppender getExtLstSetter() { return extLstSetter; }

    /**
     * Factory delegate shape for creating a DataLabels, matching the adder delegates this class
     * builds for its own children.
     */
    public abstract static class DataLabelsAddDelegate extends com.aspose.slides.ms.System.Delegate
    {
        public abstract DataLabels create();
    }

    public abstract static class DataLabelsSetDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    /**
     * Indices 0 to 7 are child element names and index 8 is the pos attribute. Both switches
     * depend on this order, so inserting or reordering names would send elements to the wrong
     * cases.
     */
    private static final com.aspose.slides.internal.util.NameTable names = new com.aspose.slides.internal.util.NameTable(
        "numFmt", "spPr", "txPr", "visibility", "separator", "dataLabel", "dataLabelHidden", "extLst", "pos");
}
