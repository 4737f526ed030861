/*
 * Holds a 2-D placement: a rotation angle and two flip flags taken from the rot, flipH and flipV
 * attributes, plus optional off and ext child elements held as PointOffset and ExtentSize. Reading
 * goes through parseContent, which converts the attributes and then builds the two children from
 * the reader, skipping any other child element. writeTo writes a nonzero rotation and any flip
 * that is true as attributes, then the children under the "a" prefix. Code can also create the
 * children through addOffset and addExtent, which the factory delegates built in initDelegates
 * call, and these refuse a second instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Transform2D extends XmlElementBase
{
    /**
     * One table serves two roles. Indices 0 and 1, "off" and "ext", are matched as child element
     * names in parseContent. Indices 2 to 4, "rot", "flipH" and "flipV", are matched as attribute
     * names in parseAttributes. An attribute named off or ext finds no case and is ignored.
     */
    private static final NameTable attributeNames = new NameTable(new String[]{"off", "ext", "rot", "flipH", "flipV"});
    /**
     * Null until an off child is parsed or addOffset runs. writeTo skips it while it is null.
     */
    private PointOffset offset;
    private ExtentSize extent;
    private float rotation;
    private boolean flipH;
    private boolean flipV;
    /**
     * Built in initDelegates. The two factory delegates call addOffset and addExtent. The two
     * setter delegates only report an identifier string.
     */
    private PointOffset.PointFactory addOffDelegate;
    private PointOffset.PointBuilder setOffDelegate;
    private ExtentSize.SizeFactory addExtDelegate;
    private ExtentSize.SizeReader setExtDelegate;

    public Transform2D()
    {
        initialize();
    }

    public final PointOffset.PointFactory getAddOffDelegate()
    {
        return addOffDelegate;
    }

    public Transform2D(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getAttributeName()))
            {
                continue;
            }
            boolean flag = false;
            switch (attributeNames.indexOf(xmlReader.getAttributeLocalName()))
            {
                case 2:
                    // Divided by 60000, so rot="5400000" becomes 90.0.
                    rotation = XmlIntegerConverter.parseAngle(xmlReader.getAttributeValue()) / 60000.0F;
                    flag = true;
                    break;

                case 3:
                    flipH = XmlIntegerConverter.parseBoolean(xmlReader.getAttributeValue());
                    flag = true;
                    break;

                case 4:
                    flipV = XmlIntegerConverter.parseBoolean(xmlReader.getAttributeValue());
                    flag = true;
                    break;
            }
            // not found by local name: retry with the qualified name
            if (!flag)
            {
                switch (attributeNames.indexOf(readQualifiedName(xmlReader)))
                {
                    case 2:
                        rotation = XmlIntegerConverter.parseAngle(xmlReader.getAttributeValue()) / 60000.0F;
                        break;

                    case 3:
                        flipH = XmlIntegerConverter.parseBoolean(xmlReader.getAttributeValue());
                        break;

                    case 4:
                        flipV = XmlIntegerConverter.parseBoolean(xmlReader.getAttributeValue());
                        break;
                }
            }
        }

        // Runs once, after every attribute has been visited and before parseContent reads any
        // children.
        xmlReader.finishAttributes();
    }

    @Override
    protected void reset()
    {
        // Only the attribute fields go back to their defaults. Offset, extent and the delegates
        // are left unchanged.
        rotation = 0.0F;
        flipH = false;
        flipV = false;
    }

    @Override
    protected void initDelegates()
    {
        // Each call to create goes through addOffset, so a second call throws once an offset
        // exists.
        addOffDelegate = new PointOffset.PointFactory()
                {
                    @Override
                    public PointOffset create()
                    {
                        return addOffset();
                    }

                    @Override
                    public String getDelegateId()
                    {
                        // Returns a fixed identifier string that nothing in this class reads.
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData.AddOffInternal()";
                    }

                }
        ;
        setOffDelegate = new PointOffset.PointBuilder()
                {
                    @Override
                    public String getDelegateId()
                    {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData.SetOffInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Point2DElementData)";
                    }

                }
        ;
        addExtDelegate = new ExtentSize.SizeFactory()
                {
                    @Override
                    public ExtentSize create()
                    {
                        return addExtent();
                    }

                    @Override
                    public String getDelegateId()
                    {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData.AddExtInternal()";
                    }

                }
        ;
        setExtDelegate = new ExtentSize.SizeReader()
                {
                    @Override
                    public String getDelegateId()
                    {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData.SetExtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PositiveSize2DElementData)";
                    }

                }
        ;
    }

    public final void setRotation(float f)
    {
        rotation = f;
    }

    public final void setFlipV(boolean flag)
    {
        flipV = flag;
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
        {
            return;
        }
        boolean flag1;
        // after a skipped node the reader already stands on the next one, so no read is needed
        for (boolean flag = false; (flag && !xmlReader.isAtEnd() || xmlReader.read())
                && (xmlReader.getNodeType() != 15 || !StringHelper.equalsName(xmlReader.getLocalName(), elementName)); flag = flag1)
        {
            flag1 = false;
            switch (xmlReader.getNodeType())
            {
                case 1:
                    switch (attributeNames.indexOf(xmlReader.getLocalName()))
                    {
                        case 0:
                            // PointOffset reads its own element from the reader. A repeated off
                            // child simply replaces the earlier one here, whereas addOffset throws
                            // on a second call.
                            offset = new PointOffset(xmlReader);
                            // continue jumps to the loop update with flag1 still false, so the
                            // next pass calls read to move past the child just parsed.
                            continue;

                        case 1:
                            extent = new ExtentSize(xmlReader);
                            continue;
                    }
                    // Any other child element is skipped, including one named rot, flipH or flipV.
                    // flag1 then stops the next pass from reading again.
                    xmlReader.skipNode();
                    flag1 = true;
                    break;
            }
        }

    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName)
    {
        // When the writer already maps the prefix "a" to the DrawingML main namespace, the
        // namespace argument is null. Otherwise the namespace URI is passed with the element.
        xmlWriter.writeStartElement(prefix, localName, "a".equals(xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (rotation != 0.0F)
        {
            // The rotation is scaled by 60000 and rounded, so 90.0 is written as 5400000. A
            // rotation of 0 is left out.
            xmlWriter.writeAttributeString("rot", XmlIntegerConverter.formatDecimal(TypeUtil.toRadixString(MathHelper.round(rotation * 60000F), 14)));
        }
        if (flipH)
        {
            // The attribute is written only when the flag is true, so its value is always "1". A
            // false flag writes no attribute.
            xmlWriter.writeAttributeString("flipH", flipH ? "1" : "0");
        }
        if (flipV)
        {
            xmlWriter.writeAttributeString("flipV", flipV ? "1" : "0");
        }
        if (offset != null)
        {
            // Children come after all attributes, because an XmlWriter accepts attributes only
            // before element content. They always use the prefix "a" and the names off and ext.
            offset.writeTo("a", xmlWriter, "off");
        }
        if (extent != null)
        {
            extent.writeTo("a", xmlWriter, "ext");
        }
        xmlWriter.writeEndElement();
    }

    public final void setFlipH(boolean flag)
    {
        flipH = flag;
    }

    private PointOffset addOffset()
    {
        if (offset != null)
        {
            // This enforces one off child for instances built through the factory delegate.
            // Parsing does not go through this method.
            throw new Exception("Only one <off> element can be added.");
        } else
        {
            return (offset = new PointOffset());
        }
    }

    private ExtentSize addExtent()
    {
        if (extent != null)
        {
            // The same one-instance rule for ext. The field is set and returned in one step on
            // success.
            throw new Exception("Only one <ext> element can be added.");
        } else
        {
            return (extent = new ExtentSize());
        }
    }

    public final boolean isFlipH()
    {
        return flipH;
    }

    public final boolean isFlipV()
    {
        return flipV;
    }

    public final PointOffset getOffset()
    {
        return offset;
    }

    public final ExtentSize getExtent()
    {
        return extent;
    }

    @Override
    protected void onInitialized()
    {
    }

    public final ExtentSize.SizeFactory getAddExtDelegate()
    {
        return addExtDelegate;
    }

    public final float getRotation()
    {
        return rotation;
    }



    /**
     * A delegate type for code that produces a Transform2D. Nothing in this class creates one.
     */
    public static abstract class Transform2DProvider extends MulticastDelegate
    {

        public abstract Transform2D create();

    }


    /**
     * A delegate type for code that receives a Transform2D through apply. Nothing in this class
     * uses it.
     */
    public static abstract class Transform2DSetter extends MulticastDelegate
    {

        public abstract void apply(Transform2D transform2d);

    }

    /** getExtent under the name the root package calls it by. */
    public final ExtentSize getExtents() {
        return getExtent();
    }

    /** getAddExtDelegate under the name the root package calls it by. */
    public final ExtentSize.SizeFactory getExtentsFactory() {
        return getAddExtDelegate();
    }

    /** getAddOffDelegate under the name the root package calls it by. */
    public final PointOffset.PointFactory getOffsetFactory() {
        return getAddOffDelegate();
    }
}
