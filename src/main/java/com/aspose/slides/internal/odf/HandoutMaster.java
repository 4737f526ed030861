/*
 * Reads and writes a PresentationML handout master made of cSld, clrMap, hf and extLst children.
 * parseContent dispatches each child element through the childOrder table to its own reader-based
 * constructor and skips anything else, while writeTo emits the children in that same fixed order
 * after declaring whichever namespaces are not yet in scope. A new instance gets cSld and clrMap
 * from onInitialized; hf and extLst stay null until parsed or created through the adder delegates,
 * which allow only one of each. The delegates built in initDelegates let outside code create or
 * replace those two children without reaching the private fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HandoutMaster   extends XmlElementBase
{
    /**
     * Indices 0 to 3 are the case numbers in parseContent, and the same order is the one writeTo
     * follows.
     */
    private static final com.aspose.slides.internal.util.NameTable childOrder =
            new com.aspose.slides.internal.util.NameTable("cSld", "clrMap", "hf", "extLst");

    /**
     * These four delegates are built in initDelegates and forward to the private addHf, setHf,
     * addExtLst and setExtLst below.
     */
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private HeaderFooter.HeaderFooterAddExtLstDelegate hfAdder;
    private HeaderFooter.HeaderFooterSetExtLstDelegate hfSetter;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    /**
     * clrMap and cSld are written without a null check, so both must be set before writeTo runs.
     */
    private ColorMapElement clrMap;
    private HeaderFooter hf;
    private CommonSlideData cSld;
    private ExtensionListModifyElement extLst;

    public HandoutMaster()
    {
        initialize();
    }

    public HandoutMaster(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Empty: attributes on the handout master are not read, and the reader is left positioned on
     * the element.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    protected void reset()
    {
    }

    /**
     * Each delegate's getDelegateId returns a fixed identifier string, and its create or set
     * forwards to the matching private method, so the delegate always acts on this master's own
     * fields.
     */
    protected void initDelegates()
    {
        hfAdder = new HeaderFooter.HeaderFooterAddExtLstDelegate() {

            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.HandoutMasterElementData.AddHfInternal()";
            }

            @Override
            public HeaderFooter create()
            {
                // Goes through addHf, so it throws when an hf is already present.
                return addHf();
            }
        };
        hfSetter = new HeaderFooter.HeaderFooterSetExtLstDelegate() {

            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.HandoutMasterElementData.SetHfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HeaderFooterElementData)";
            }

            @Override
            public void setExtLst(HeaderFooter value)
            {
                // Replaces hf unconditionally, unlike the adder.
                setHf(value);
            }
        };
        extLstAdder = new ExtensibleElementData.ExtensionListFactory() {

            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.HandoutMasterElementData.AddExtLstInternal()";
            }

            @Override
            public ExtensibleElementData create()
            {
                return addExtLst();
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {

            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.HandoutMasterElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void set(ExtensibleElementData value)
            {
                setExtLst(value);
            }
        };
    }

    /**
     * Gives a new master the two children writeTo always writes; hf and extLst stay optional.
     */
    protected   void onInitialized()
    {
        cSld = new CommonSlideData();
        clrMap = new ColorMapElement();
    }

    public final HeaderFooter.HeaderFooterSetExtLstDelegate getHfSetter()
    {
        return hfSetter;
    }

    private void setHf(HeaderFooter value)
    {
        hf = value;
    }

    private void setExtLst(ExtensibleElementData value)
    {
        // The setter's type admits any ExtensibleElementData, but only an
        // ExtensionListModifyElement can be stored; any other subtype throws ClassCastException
        // here.
        extLst = (ExtensionListModifyElement)value;
    }

    protected   void parseContent(XmlReader reader)
    {
        String localName;
          String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // Set after reader.skip(), which already leaves the reader on the following node; the loop
        // then tests isEof instead of calling read(), so that node is still examined.
        boolean skipped = false;

        // node type 1 is an element, 15 an end element
        while ((skipped && !reader.isEof() || reader.read()) && (reader.getNodeType() != 15 || !Strings.areEqual(reader.getLocalName(), elementName)))
        {
            switch (reader.getNodeType())
            {
                case 1:
                {
                    localName = reader.getLocalName();
                    // Each known child replaces whatever was stored before, so with duplicates the
                    // last one wins; names outside the table fall to default and are skipped with
                    // their whole subtree.
                    switch (childOrder.indexOf(localName))
                    {
                        case 0:
                        {
                            cSld = new CommonSlideData(reader);
                            skipped = false;
                            break;
                        }
                        case 1:
                        {
                            clrMap = new ColorMapElement(reader);
                            skipped = false;
                            break;
                        }
                        case 2:
                        {
                            hf = new HeaderFooter(reader);
                            skipped = false;
                            break;
                        }
                        case 3:
                        {
                            extLst = new ExtensionListModifyElement(reader);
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
        // The prefix argument is ignored: the element is always written as p: in the
        // PresentationML namespace.
        writer.writeStartElement("p", localName, "http://schemas.openxmlformats.org/presentationml/2006/main");
        // Each namespace is declared only when lookupPrefix finds no prefix for it in scope, so a
        // master written inside an element that already declared, say, the drawingml namespace
        // does not repeat it.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) writer.writePrefixedAttribute("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null) writer.writePrefixedAttribute("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null) writer.writePrefixedAttribute("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
        if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null) writer.writePrefixedAttribute("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null) writer.writePrefixedAttribute("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
        if (writer.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null) writer.writePrefixedAttribute("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/markup-compatibility/2006") == null) writer.writePrefixedAttribute("xmlns", "mc", null, "http://schemas.openxmlformats.org/markup-compatibility/2006");
        if (writer.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2010/main") == null) writer.writePrefixedAttribute("xmlns", "p14", null, "http://schemas.microsoft.com/office/powerpoint/2010/main");

        // Order follows childOrder: cSld, clrMap, hf, extLst; the two required children are
        // written unconditionally.
        cSld.writeTo("p", writer, "cSld");
        clrMap.writeTo("p", writer, "clrMap");

        // hf and extLst are optional and omitted when null.
        if (hf != null)
         {
            hf.writeTo("p", writer, "hf");
        }

        if (extLst != null)
         {
            extLst.writeTo("p", writer, "extLst");
        }

        writer.writeEndElement();
    }

    public final CommonSlideData getCSld()
    {
        return cSld;
    }

    public final ColorMapElement getClrMap()
    {
        return clrMap;
    }

    public final HeaderFooter getHf()
    {
        return hf;
    }

    public final ExtensibleElementData getExtLst()
    {
        return extLst;
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    private HeaderFooter addHf()
    {
        // A second add would overwrite the existing hf, so it throws instead; the setter delegate
        // is the way to replace it.
        if (hf != null) throw new com.aspose.slides.exceptions.Exception("Only one <hf> element can be added.");
        return hf = new HeaderFooter();
    }

    private ExtensibleElementData addExtLst()
    {
        // Same single-instance rule as addHf; the created list is an ExtensionListModifyElement,
        // the only type setExtLst accepts.
        if (extLst != null) throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        return extLst = new ExtensionListModifyElement();
    }
}
