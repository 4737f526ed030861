/*
 * Reads and writes a group shape: its non-visual properties, its group shape properties, an
 * ordered list of child shapes of mixed kinds and an optional extension list. Child shapes of
 * seven kinds (sp, AlternateContent, grpSp, graphicFrame, cxnSp, pic, contentPart) share one list
 * of NamedValue entries, each pairing the element name with its parsed object, so their relative
 * order survives a read and write. Nested groups are handled by recursion, because a grpSp child
 * is parsed and written by another GroupShapeParser. Parsing, addShape and writeTo all switch on
 * indices of the same name table. New shapes can be appended through the delegate returned by
 * getDelegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GroupShapeParser extends ElementData
{
    /**
     * Indices 0 to 9 follow this order and are hard-coded in parseContent, addShape and writeTo;
     * indices 2 to 8 are shape kinds, while 0, 1 and 9 are single-valued children.
     */
    private static final NameTable childNames = new NameTable(new String[] {
            "nvGrpSpPr", "grpSpPr", "sp", "AlternateContent", "grpSp", "graphicFrame", "cxnSp", "pic", "contentPart", "extLst"
    });
    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;
    private NonVisualGroupShapeProps nvGrpSpPr;
    /**
     * Every child shape in document or insertion order; reset creates the list, and both
     * parseContent and addShape append to it.
     */
    private List<NamedValue> shapes;
    private GroupShapePropertiesData grpSpPr;
    private ExtensionListModifyElement extLst;
    private NamedValue.NamedValueFactory addShapeDelegate;
    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;

    public GroupShapeParser()
    {
        initialize();
    }

    @Override
    public ShapeElementBase getChild()
    {
        return nvGrpSpPr;
    }

    public GroupShapeParser(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    /**
     * Creates an empty element of the kind named by text, appends it to shapes and returns it; for
     * example "pic" has index 7 and yields a PictureShape entry at the end of the list. Any name
     * outside indices 2 to 8, including nvGrpSpPr, grpSpPr, extLst or an unknown name, throws
     * "Wrong element".
     */
    private NamedValue addShape(String text)
    {
        NamedValue shape;
        switch(childNames.indexOf(text))
        {
            case 2:
                shape = new NamedValue("sp", new ShapeElementData());
                break;

            case 3:
                shape = new NamedValue("AlternateContent", new AlternateContent3());
                break;

            case 4:
                shape = new NamedValue("grpSp", new GroupShapeParser());
                break;

            case 5:
                shape = new NamedValue("graphicFrame", new GraphicFrameParser());
                break;

            case 6:
                shape = new NamedValue("cxnSp", new ConnectorShape());
                break;

            case 7:
                shape = new NamedValue("pic", new PictureShape());
                break;

            case 8:
                shape = new NamedValue("contentPart", new ContentPartElementData());
                break;

            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", text));
        }
        // The entry is appended before it is returned, so the caller holds the same object that
        // writeTo will output.
        shapes.addItem(shape);
        return shape;
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void reset()
    {
        // Gives a fresh empty list and drops any earlier shapes; parseContent needs this list to
        // be non-null before it appends.
        shapes = new List<>();
    }

    private void setExtLst(ExtensibleElementData val)
    {
        extLst = (ExtensionListModifyElement)val;
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing group has no end tag and no children to read.
        if(xmlReader.isEmptyElement())
        {
            return;
        }

readLoop:
        while(true)
        {
            // After skip() the reader already stands on the next node, so no read is needed.
            boolean skipped = false;
            // The loop ends when the input runs out or the reader reaches the end tag with this
            // element's local name; node type 1 is an element start and 15 an end tag.
            while((skipped && !xmlReader.isEof() || xmlReader.read())
                    && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), elementName)))
            {
                // Non-element nodes are passed over; continuing readLoop resets skipped, so the
                // next node is read.
                if(xmlReader.getNodeType() != 1)
                {
                    continue readLoop;
                }
                switch(childNames.indexOf(xmlReader.getLocalName()))
                {
                    // The labels appear out of table order, but each still maps by index, so cxnSp
                    // is index 6 wherever it stands in the switch.
                    case 6:
                        // Each entry keeps the element name beside the parsed object; writeTo
                        // switches on that name to choose the cast.
                        shapes.addItem(new NamedValue("cxnSp", new ConnectorShape(xmlReader)));
                        continue readLoop;

                    case 0:
                        // nvGrpSpPr and grpSpPr are single-valued, so a repeat replaces the
                        // earlier one, while shapes accumulate.
                        nvGrpSpPr = new NonVisualGroupShapeProps(xmlReader);
                        continue readLoop;

                    case 1:
                        grpSpPr = new GroupShapePropertiesData(xmlReader);
                        continue readLoop;

                    case 2:
                        shapes.addItem(new NamedValue("sp", new ShapeElementData(xmlReader)));
                        continue readLoop;

                    case 3:
                        shapes.addItem(new NamedValue("AlternateContent", new AlternateContent3(xmlReader)));
                        continue readLoop;

                    case 7:
                        shapes.addItem(new NamedValue("pic", new PictureShape(xmlReader)));
                        continue readLoop;

                    case 4:
                        shapes.addItem(new NamedValue("grpSp", new GroupShapeParser(xmlReader)));
                        continue readLoop;

                    case 5:
                        shapes.addItem(new NamedValue("graphicFrame", new GraphicFrameParser(xmlReader)));
                        continue readLoop;

                    case 9:
                        extLst = new ExtensionListModifyElement(xmlReader);
                        continue readLoop;

                    case 8:
                        shapes.addItem(new NamedValue("contentPart", new ContentPartElementData(xmlReader)));
                        continue readLoop;
                }
                // Unknown child elements are skipped with their subtrees and are not kept, so they
                // are lost on write.
                xmlReader.skip();
                skipped = true;
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName)
    {
        // No namespace URI is passed here, unlike in GraphicFrameParser.writeTo, which first
        // checks whether p is bound.
        xmlWriter.writeStartElement(prefix, localName, null);
        // Both property children are written without null checks, so onInitialized or parsing must
        // have set them.
        nvGrpSpPr.writeTo("p", xmlWriter, "nvGrpSpPr");
        grpSpPr.writeTo("p", xmlWriter, "grpSpPr");
        List.Enumerator<NamedValue> enumerator = shapes.iterator();
        try
        {
            while(enumerator.hasNext())
            {
                NamedValue element = enumerator.next();
                // The name stored in each entry picks both the cast and the local name that is
                // written; an entry whose name has no case here is passed over without output.
                switch(childNames.indexOf(element.getName()))
                {
                    case 6:
                        ((ConnectorShape)element.getValue()).writeTo("p", xmlWriter, element.getName());
                        break;

                    case 2:
                        ((ShapeElementData)element.getValue()).writeTo("p", xmlWriter, element.getName());
                        break;

                    // AlternateContent is written under prefix mc, every other shape kind under p.
                    case 3:
                        ((AlternateContent3)element.getValue()).writeTo("mc", xmlWriter, element.getName());
                        break;

                    case 7:
                        ((PictureShape)element.getValue()).writeTo("p", xmlWriter, element.getName());
                        break;

                    case 4:
                        ((GroupShapeParser)element.getValue()).writeTo("p", xmlWriter, element.getName());
                        break;

                    case 5:
                        ((GraphicFrameParser)element.getValue()).writeTo("p", xmlWriter, element.getName());
                        break;

                    case 8:
                        ((ContentPartElementData)element.getValue()).writeTo("p", xmlWriter, element.getName());
                        break;
                }
            }
        }
        finally
        {
            // The enumerator is disposed in finally whenever it implements IDisposable, even if a
            // shape's writeTo throws.
            if(TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }

        // extLst is written last, after all shapes, and only when it is present.
        if(extLst != null)
        {
            extLst.writeTo("p", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    /**
     * Refuses a second list: if extLst is already set this throws; otherwise the new empty list is
     * stored and returned.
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
    public NamedValue.NamedValueFactory getDelegate()
    {
        return addShapeDelegate;
    }

    @Override
    public ExtensibleElementData getExtLst()
    {
        return extLst;
    }

    @Override
    public ExtensibleElementData.ExtensionListSetter getSetExtLstDelegate()
    {
        return setExtLstDelegate;
    }

    @Override
    protected void onInitialized()
    {
        nvGrpSpPr = new NonVisualGroupShapeProps();
        grpSpPr = new GroupShapePropertiesData();
    }

    @Override
    protected void initDelegates()
    {
        // Each delegate forwards to a private method of this instance and reports a fixed
        // identifier through getDelegateId.
        addShapeDelegate = new NamedValue.NamedValueFactory() {

            @Override
            public NamedValue create(String value)
            {
                return addShape(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GroupShapeElementData.AddShapeInternal(System.String)";
            }

        };
        addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {

            @Override
            public ExtensibleElementData create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GroupShapeElementData.AddExtLstInternal()";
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GroupShapeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

        };
    }

    @Override
    public GroupShapePropertiesData getParser()
    {
        return grpSpPr;
    }

    /**
     * Returns the shape entries, AlternateContent wrappers included, as an array.
     */
    @Override
    public NamedValue[] getChildren()
    {
        return shapes.toArray(new NamedValue[0]);
    }
}
