/*
 * Reads and writes a graphic frame element made of four children: non-visual properties, a
 * transform, the graphical object and an optional extension list. The reader constructor hands the
 * element to parseElement, and its parseContent passes each known child, matched by local name, to
 * the constructor of that child's type, which consumes it. Unknown children are skipped whole.
 * writeTo emits the children in a fixed order (nvGraphicFramePr, xfrm, graphic, then extLst if
 * present), whatever their order on input. onInitialized supplies empty defaults for the three
 * required children, and the delegates built in initDelegates let other code create or replace the
 * extension list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GraphicFrameParser extends ChartPartBase
{
    /**
     * Index order matters: the case labels 0 to 3 in parseContent map to these names in this
     * order, so inserting a name would shift every case.
     */
    private static final NameTable childNames =
            new NameTable("nvGraphicFramePr", "xfrm", "graphic", "extLst");
    private NonVisualGraphicFrameProps nvGraphicFramePr;
    private GraphicalObject graphic;
    private Transform2D xfrm;
    private ExtensionListModifyElement extLst;
    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

    public GraphicFrameParser()
    {
        initialize();
    }

    @Override
    public VaryColorsBase getVaryColors()
    {
        return nvGraphicFramePr;
    }

    public GraphicFrameParser(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void reset()
    {
    }

    /**
     * A non-null value must be an ExtensionListModifyElement or the cast throws
     * ClassCastException; passing null clears the list, and writeTo then leaves extLst out.
     */
    private void setExtLst(ExtensibleElementData val)
    {
        extLst = (ExtensionListModifyElement)val;
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing element has no end tag, so reading on would run into the parent's
        // content.
        if(xmlReader.isEmptyElement())
        {
            return;
        }

readLoop:
        while(true)
        {
            // After skip() the reader already stands on the next node, so no read is needed.
            boolean skipped = false;
            // The loop ends when the input runs out or the reader reaches the end tag whose local
            // name equals this element's; node type 1 is an element start and 15 an end tag.
            while((skipped && !xmlReader.isEof() || xmlReader.read())
                    && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), elementName)))
            {
                // Text, comments and whitespace are passed over; continuing readLoop resets
                // skipped, so the next node is read.
                if(xmlReader.getNodeType() != 1)
                {
                    continue readLoop;
                }
                switch(childNames.indexOf(xmlReader.getLocalName()))
                {
                    case 0:
                        // A repeated child replaces the earlier one, so only its last occurrence
                        // is kept.
                        nvGraphicFramePr = new NonVisualGraphicFrameProps(xmlReader);
                        continue readLoop;

                    case 1:
                        xfrm = new Transform2D(xmlReader);
                        continue readLoop;

                    case 2:
                        graphic = new GraphicalObject(xmlReader);
                        continue readLoop;

                    case 3:
                        extLst = new ExtensionListModifyElement(xmlReader);
                        continue readLoop;
                }
                // Unknown elements are consumed together with their subtrees and are not kept, so
                // they are lost on write.
                xmlReader.skip();
                skipped = true;
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName)
    {
        // If prefix p is already bound to the presentation namespace, null is passed and no new
        // binding is requested; otherwise the namespace URI is passed explicitly.
        xmlWriter.writeStartElement(prefix, localName, "p".equals(xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main")) ? null : "http://schemas.openxmlformats.org/presentationml/2006/main");
        // These three children are written without null checks, so each must be set, by
        // onInitialized or by parsing, before writeTo is called.
        nvGraphicFramePr.writeTo("p", xmlWriter, "nvGraphicFramePr");
        xfrm.writeTo("p", xmlWriter, "xfrm");
        // The graphic child is written under prefix a, unlike its siblings, which use p.
        graphic.writeTo("a", xmlWriter, "graphic");
        if(extLst != null)
        {
            extLst.writeTo("p", xmlWriter, "extLst");
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Refuses a second list: if extLst is already set this throws instead of replacing it;
     * otherwise the new empty list is stored and returned.
     */
    private ExtensibleElementData addExtLst()
    {
        if(extLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        } else
        {
            extLst = new ExtensionListModifyElement();
            return extLst;
        }
    }

    @Override
    public ExtensibleElementData getExtLst()
    {
        return extLst;
    }

    @Override
    public ExtensibleElementData.ExtensionListSetter getExtLstSetter()
    {
        return setExtLstDelegate;
    }

    @Override
    protected void onInitialized()
    {
        nvGraphicFramePr = new NonVisualGraphicFrameProps();
        xfrm = new Transform2D();
        graphic = new GraphicalObject();
    }

    @Override
    protected void initDelegates()
    {
        // Each delegate forwards to a private method of this instance and reports a fixed
        // identifier string through getDelegateId.
        addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {

            @Override
            public ExtensibleElementData create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GraphicalObjectFrameElementData.AddExtLstInternal()";
            }

        };
        setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {

            @Override
            public void set(ExtensibleElementData value)
            {
                setExtLst(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GraphicalObjectFrameElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

        };
    }

    @Override
    public Transform2D getSers()
    {
        return xfrm;
    }

    @Override
    public GraphicalObject getSerAdder()
    {
        return graphic;
    }
}
