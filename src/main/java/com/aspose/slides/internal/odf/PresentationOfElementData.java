/*
 * Holds an element whose six attributes are kept as raw strings, with no parsing or validation,
 * plus an optional extLst child. reset sets one default per attribute, and writeTo drops any
 * attribute whose text equals that default. The check compares exact text: hideLastTrans="1"
 * differs from "true" and is written back, while st="1" disappears. setAxis is the only setter,
 * and the delegate pair exposes addExtLst and setExtLst to code that builds or swaps the extension
 * list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;

public class PresentationOfElementData extends XmlElementBase {
    /**
     * Index 0, extLst, only ever matches as a child element; indexes 1 to 6 are the attribute
     * names.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeTable = new com.aspose.slides.internal.util.NameTable("extLst", "axis", "ptType", "hideLastTrans", "st", "cnt", "step");
    private ExtensionList2 extLst;
    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;
    private String axis;
    private String hideLastTrans;
    private String ptType;
    private String st;
    private String cnt;
    private String step;

    public PresentationOfElementData() {
        initialize();
    }
    public final String getAxis() {
        return axis;
    }
    public PresentationOfElementData(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {

        parseElement(xmlReader);
    }
    /**
     * Matches each attribute by local name and, only if no case fired, by qualified name. xmlns
     * declarations are skipped, and moveToElement returns the reader to the element afterwards.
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
                    // Values are stored verbatim, so a difference in case or spelling from the
                    // default survives and is written out again.
                    axis = xmlReader.getValue();
                    read = true;
                    break;
                }
                case  2:
                {
                    ptType = xmlReader.getValue();
                    read = true;
                    break;
                }
                case  3:
                {
                    hideLastTrans = xmlReader.getValue();
                    read = true;
                    break;
                }
                case  4:
                {
                    st = xmlReader.getValue();
                    read = true;
                    break;
                }
                case  5:
                {
                    cnt = xmlReader.getValue();
                    read = true;
                    break;
                }
                case  6:
                {
                    step = xmlReader.getValue();
                    read = true;
                    break;
                }
            }
            if (!read) {
                switch (attributeTable.get(readQualifiedName(xmlReader))) {
                    case  1:
                    {
                        axis = xmlReader.getValue();
                        break;
                    }
                    case  2:
                    {
                        ptType = xmlReader.getValue();
                        break;
                    }
                    case  3:
                    {
                        hideLastTrans = xmlReader.getValue();
                        break;
                    }
                    case  4:
                    {
                        st = xmlReader.getValue();
                        break;
                    }
                    case  5:
                    {
                        cnt = xmlReader.getValue();
                        break;
                    }
                    case  6:
                    {
                        step = xmlReader.getValue();
                        break;
                    }
                }

            }
        }
        xmlReader.moveToElement();
    }
    @Override
    protected void reset() {
        // These strings are exactly the ones writeTo compares against. Changing one here alone
        // would make the default get written or a real value get dropped.
        axis = "none";
        ptType = "all";
        hideLastTrans = "true";
        st = "1";
        cnt = "0";
        step = "1";
    }
    /**
     * Target of setExtLstDelegate; the cast needs an ExtensionList2, and any other subtype throws
     * ClassCastException.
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
            // Only extLst is parsed. Every other child element is skipped with its subtree and is
            // therefore not kept for writing.
            switch (attributeTable.get(xmlReader.getLocalName())) {
                case  0:
                    // A later extLst child replaces an earlier one.
                    extLst = new ExtensionList2(xmlReader);
                    continue;
                default:
                    xmlReader.skip();
                    needRead = true;
                    break;
            }
        }
    }
    /**
     * Setting "none" makes writeTo omit the axis attribute again.
     */
    public final void setAxis(String value) {
        axis = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(prefix, name, null);
        if (!"none".equals(axis)) {
            xmlWriter.writeAttributeString("axis", axis);
        }
        if (!"all".equals(ptType)) {
            xmlWriter.writeAttributeString("ptType", ptType);
        }
        if (!"true".equals(hideLastTrans)) {
            xmlWriter.writeAttributeString("hideLastTrans", hideLastTrans);
        }
        if (!"1".equals(st)) {
            xmlWriter.writeAttributeString("st", st);
        }
        // cnt defaults to "0", unlike st and step, which default to "1".
        if (!"0".equals(cnt)) {
            xmlWriter.writeAttributeString("cnt", cnt);
        }
        if (!"1".equals(step)) {
            xmlWriter.writeAttributeString("step", step);
        }
        if (extLst != null) {
            // Always written with the dgm prefix and the name extLst, whatever prefix the caller
            // passed.
            extLst.writeTo("dgm", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }
    /**
     * Throws if an extension list already exists, whether it came from parsing or from an earlier
     * call.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionList2();
        return extLst;
    }
    public final String getSt() {
        return st;
    }
    public final String getCnt() {
        return cnt;
    }
    public final String getStep() {
        return step;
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
                return PresentationOfElementData.this.addExtLst();
            }
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PresentationOfElementData.AddExtLstInternal()";
            }
        };

        setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData obj)
            {
                PresentationOfElementData.this.setExtLst(obj);
            }
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PresentationOfElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }
    public final String getPtType() {
        return ptType;
    }
    public final String getHideLastTrans() {
        return hideLastTrans;
    }
}
