/*
 * Reads and writes an element with two optional unsigned 32-bit size attributes, dxaOrig and
 * dyaOrig, plus child content: one control child parsed as ShapeReferenceElement and one child of
 * any other name kept as AnyElementData. Parsing reads the attributes, then reads nodes up to the
 * matching end tag, building a child object for each element it meets. writeTo emits the sizes
 * only when they differ from the all-ones sentinel, then writes the any-element, then control.
 * initDelegates fills four delegate fields with objects whose getDelegateId returns a fixed
 * identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ObjectElementData extends XmlElementBase
{
    /**
     * One table serves two lookups: index 0, control, is matched against child element names,
     * while 1 and 2 are matched against attribute names. An attribute named control has no case
     * and is ignored.
     */
    private static final NameTable attributeNames = new NameTable("control", "dxaOrig", "dyaOrig");

    private ShapeReferenceElement.ChildAttributes addControlDelegate;
    private ShapeReferenceElement.ChildElements setControlDelegate;
    private ElementData.ElementDelegate addAnyElementDelegate;
    private AnyElementData.AnyElementSetter setAnyElementDelegate;

    public ObjectElementData()
    {
        initialize();
    }

    public ObjectElementData(XmlReader dr)
    {
        parseElement(dr);
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void reset()
    {
        // 4294967295 is 0xFFFFFFFF, the largest unsigned 32-bit value. It marks a size as unset,
        // and writeTo tests for it.
        this.dxaOrig = 4294967295L;
        this.dyaOrig = 4294967295L;
    }

    @Override
    protected void initDelegates()
    {
        addAnyElementDelegate = new ElementData.ElementDelegate()
        {
            @Override
            public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_ObjectElementData.AddAnyElementInternal()";}
        };

        setAnyElementDelegate = new AnyElementData.AnyElementSetter()
        {
            @Override
            public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_ObjectElementData.SetAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";}
        };

        addControlDelegate = new ShapeReferenceElement.ChildAttributes()
        {
            @Override
            public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_ObjectElementData.AddControlInternal()";}
        };

        setControlDelegate = new ShapeReferenceElement.ChildElements()
        {
            @Override
            public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_ObjectElementData.SetControlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_ControlElementData)";}
        };
    }

    @Override
    protected void parseContent(XmlReader dr)
    {
        String xmlTag = dr.getLocalName();

        readAttributes(dr);

        if (dr.isEmptyElement())
            return;

        // Unlike the sibling elements, there is no skip here: each child element is handed to a
        // child constructor that receives the same reader.
        while (dr.read())
        {
            // 15: end element
            if (dr.getNodeType() == 15 && StringExtensions.areEqual(dr.getLocalName(), xmlTag))
                break;

            // 1: element; "control" is the only known child, anything else is kept as any element
            if (dr.getNodeType() == 1)
            {
                // Any child element whose name is not control becomes anyElement. Each such child
                // replaces the previous one, so only the last one is kept.
                if (attributeNames.indexOf(dr.getLocalName()) != 0)
                {
                    this.anyElement = new AnyElementData(dr);
                    continue;
                }
                // A second control child likewise replaces the first.
                this.control = new ShapeReferenceElement(dr);
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter dw, String name)
    {
        dw.writeStartElement(prefix, name, null);
        long dxaOrigValue = this.dxaOrig;
        // The mask keeps only the low 32 bits before the comparison with the sentinel. For
        // example, an input of dxaOrig="4294967295" is indistinguishable from unset and is not
        // written back.
        if ((dxaOrigValue & 0xffffffffl) != 4294967295l)
        {
            dw.writeAttributeString("w:dxaOrig", XmlIntegerConverter.formatUInt(dxaOrigValue));
        }
        long dyaOrigValue = this.dyaOrig;
        if ((dyaOrigValue & 0xffffffffl) != 4294967295l)
        {
            dw.writeAttributeString("w:dyaOrig", XmlIntegerConverter.formatUInt(dyaOrigValue));
        }
        // Output order is fixed as the any-element first, then control, whatever order they had in
        // the input.
        AnyElementData anyElementValue = this.anyElement;
        if (null != anyElementValue)
        {
            // An empty prefix and an empty name are passed, so whatever names AnyElementData
            // writes come from that object, not from this call.
            anyElementValue.writeTo("", dw, "");
        }
        ShapeReferenceElement controlValue = this.control;
        if (null != controlValue)
        {
            controlValue.writeTo("w", dw, "control");
        }
        dw.writeEndElement();
    }

    private void readAttributes(XmlReader dr)
    {
        while (dr.moveToNextAttribute())
        {
            if ("xmlns".equals(dr.getPrefix()))
                continue;

            boolean classDecoded;
            switch (attributeNames.indexOf(dr.getName()))
            {
                case 1:
                {
                    // The result of parseUInt is masked to its low 32 bits, so the stored long
                    // always stays within 0 through 4294967295.
                    this.dxaOrig = XmlIntegerConverter.parseUInt(dr.getValue())
                    & (0xffffffffl);
                    classDecoded = true;
                    break;
                }
                case 2:
                {
                    this.dyaOrig = XmlIntegerConverter.parseUInt(dr.getValue())
                    & (0xffffffffl);
                    classDecoded = true;
                    break;
                }
                default:
                    classDecoded = false;
                    break;
            }

            if (classDecoded)
                continue;

            // Fall back to the qualified attribute name
            String qname = readQualifiedName(dr);

            // Retries with the qualified name when getName did not match, for example for a
            // prefixed attribute.
            switch (attributeNames.indexOf(qname))
            {
                case 1:
                {
                    this.dxaOrig = XmlIntegerConverter.parseUInt(dr.getValue())
                    & (0xffffffffl);
                    break;
                }
                case 2:
                {
                    this.dyaOrig = XmlIntegerConverter.parseUInt(dr.getValue())
                    & (0xffffffffl);
                    break;
                }
            }
        }

        // Returns the reader to the element before parseContent checks isEmptyElement and starts
        // reading children.
        dr.moveToElement();
    }

    private long dxaOrig;

    private long dyaOrig;

    private ShapeReferenceElement control;

    private AnyElementData anyElement;
}
