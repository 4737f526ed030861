/*
 * Holds one numeric rule element. The type, for and ptType attributes are decoded into int codes,
 * forName is kept as text, val, fact and max become doubles, and an optional extLst child may
 * follow. reset sets defaults: -1, the parsed codes of "self" and "all", an empty string and NaN.
 * writeTo leaves out each optional attribute that still holds its default, so only values that
 * differ are emitted. The two delegates built in initDelegates expose addExtLst and setExtLst to
 * code that creates or replaces the extension list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;

public class NumericRuleElementData extends XmlElementBase {
    public abstract static class AddDelegateBase extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetDelegateBase extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Parsed code of "self", the default for the for attribute; writeTo omits "for" whenever
     * forAttr still equals it.
     */
    public static final int idx = HierarchyRefCodes.parseHierarchyRef("self");
    /**
     * Parsed code of "all", the default ptType, likewise left out on write when unchanged.
     */
    public static final int order = DiagramNodeTypeConverter.parse("all");
    /**
     * Shared by attributes and child elements: index 0, extLst, only ever matches as a child
     * element, and indexes 1 to 7 only as attributes, e.g. "fact" gives 6.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeTable = new com.aspose.slides.internal.util.NameTable("extLst", "type", "for", "forName", "ptType", "val", "fact", "max");
    /**
     * NaN after reset marks val, fact and max as absent.
     */
    private double value;
    private double fact;
    private double max;
    private ExtensionList2 extLst;
    /**
     * GuideNames index read from the type attribute; -1 after reset.
     */
    private int elementType;
    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
    private int forAttr;
    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;
    private String forName;
    private int ptType;
    public NumericRuleElementData() {
        initialize();
    }
    public final int getElementType() {
        return elementType;
    }
    public NumericRuleElementData(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {

        parseElement(xmlReader);
    }
    /**
     * Each attribute is matched by local name first and by qualified name only if no case fired,
     * so a prefixed attribute still fills its field. xmlns declarations are ignored, and
     * moveToElement returns the reader to the element once all attributes are consumed.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getName())) {
                continue;
            }
            boolean read = false;
            switch (attributeTable.get(xmlReader.getAttributeLocalName())) {
                case  1:
                {
                    elementType = GuideNames.indexOf(xmlReader.getValue());
                    read = true;
                    break;
                }
                case  2:
                {
                    forAttr = HierarchyRefCodes.parseHierarchyRef(xmlReader.getValue());
                    read = true;
                    break;
                }
                case  3:
                {
                    forName = xmlReader.getValue();
                    read = true;
                    break;
                }
                case  4:
                {
                    // Stored as the converter's int code and compared with order on write, so
                    // ptType="all" read here is not written back.
                    ptType = DiagramNodeTypeConverter.parse(xmlReader.getValue());
                    read = true;
                    break;
                }
                case  5:
                {
                    // For val="2.5" the field becomes 2.5, which writeTo later prints back through
                    // XmlConvert.toXmlString.
                    value = parseDouble(xmlReader.getValue());
                    read = true;
                    break;
                }
                case  6:
                {
                    fact = parseDouble(xmlReader.getValue());
                    read = true;
                    break;
                }
                case  7:
                {
                    max = parseDouble(xmlReader.getValue());
                    read = true;
                    break;
                }
            }
            if (!read) {
                // The fallback mirrors the first switch without setting read, since nothing after
                // it checks the flag.
                switch (attributeTable.get(readQualifiedName(xmlReader))) {
                    case  1:
                    {
                        elementType = GuideNames.indexOf(xmlReader.getValue());
                        break;
                    }
                    case  2:
                    {
                        forAttr = HierarchyRefCodes.parseHierarchyRef(xmlReader.getValue());
                        break;
                    }
                    case  3:
                    {
                        forName = xmlReader.getValue();
                        break;
                    }
                    case  4:
                    {
                        ptType = DiagramNodeTypeConverter.parse(xmlReader.getValue());
                        break;
                    }
                    case  5:
                    {
                        value = parseDouble(xmlReader.getValue());
                        break;
                    }
                    case  6:
                    {
                        fact = parseDouble(xmlReader.getValue());
                        break;
                    }
                    case  7:
                    {
                        max = parseDouble(xmlReader.getValue());
                        break;
                    }
                }

            }
        }
        xmlReader.moveToElement();
    }
    @Override
    protected void reset() {
        elementType = -1;
        forAttr = NumericRuleElementData.idx;
        forName = "";
        ptType = NumericRuleElementData.order;
        // NaN rather than 0 is the absent marker, so an explicit val="0" still counts as present
        // and is written.
        value = Double.NaN;
        fact = Double.NaN;
        max = Double.NaN;
    }
    /**
     * Target of setExtLstDelegate; the cast needs an ExtensionList2, and any other
     * ExtensibleElementData subtype throws ClassCastException.
     */
    private void setExtLst(ExtensibleElementData value) {
        extLst = (ExtensionList2)value;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        String localName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // set after skip(), which already moves the reader to the next node
        boolean needRead = false;
        // node type 15 is an end element, 1 an element
        while ((needRead && !xmlReader.isEof() || xmlReader.read()) && (xmlReader.getNodeType() != 15 || !StringExtensions.equals(xmlReader.getLocalName(), localName))) {
            needRead = false;
            if (xmlReader.getNodeType() != 1) {
                continue;
            }
            // Only extLst is handled, by its own reader constructor. Every other child, including
            // one whose name matches an attribute such as "val", falls to default and is skipped.
            switch (attributeTable.get(xmlReader.getLocalName())) {
                case  0:
                    // A second extLst child replaces the first here, whereas addExtLst refuses a
                    // second one.
                    extLst = new ExtensionList2(xmlReader);
                    continue;
                default:
                    xmlReader.skip();
                    needRead = true;
                    break;
            }
        }
    }
    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(prefix, name, null);
        // type is written unconditionally, unlike every other attribute.
        xmlWriter.writeAttributeString("type", GuideNames.getName(elementType));
        // Example: reading for="self" stores idx, so the attribute disappears on write, while any
        // other reference is formatted back.
        if (forAttr != NumericRuleElementData.idx) {
            xmlWriter.writeAttributeString("for", HierarchyRefCodes.formatHierarchyRef(forAttr));
        }
        if (!"".equals(forName)) {
            xmlWriter.writeAttributeString("forName", forName);
        }
        if (ptType != NumericRuleElementData.order) {
            xmlWriter.writeAttributeString("ptType", DiagramNodeTypeConverter.format(ptType));
        }
        if (!DoubleUtils.isNaN(value)) {
            xmlWriter.writeAttributeString("val", XmlConvert.toXmlString(value));
        }
        if (!DoubleUtils.isNaN(fact)) {
            xmlWriter.writeAttributeString("fact", XmlConvert.toXmlString(fact));
        }
        if (!DoubleUtils.isNaN(max)) {
            xmlWriter.writeAttributeString("max", XmlConvert.toXmlString(max));
        }
        if (extLst != null) {
            // The extension list is always written with the dgm prefix, whatever prefix this
            // element itself received.
            extLst.writeTo("dgm", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }
    /**
     * Creates the single extension list on demand and throws if one already exists, whether it was
     * parsed or added earlier.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionList2();
        return extLst;
    }
    public final int getPtType() {
        return ptType;
    }
    public final double getValue() {
        return value;
    }
    public final double getFact() {
        return fact;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Both adapters are bound to this instance; the id strings only identify the delegate
        // targets.
        addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create()
            {
                return NumericRuleElementData.this.addExtLst();
            }
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_NumericRuleElementData.AddExtLstInternal()";
            }
        };

        setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData obj)
            {
                NumericRuleElementData.this.setExtLst(obj);
            }
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_NumericRuleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }
    public final int getForAttr() {
        return forAttr;
    }
    public final String getForName() {
        return forName;
    }
}
