/*
 * Reads and writes a text-styles element with three optional TextListStyleElement children,
 * titleStyle, bodyStyle and otherStyle, plus an optional extension list. parseContent assigns each
 * recognised child to its field and skips the rest. writeTo writes whichever fields are set,
 * always in the order title, body, other, extLst and always with the p prefix, whatever order they
 * were read in. Outside parsing, each child is created through an adder delegate that refuses a
 * second instance. The extension list can also be swapped through its setter delegate. No
 * attributes are read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;

public class SlideMasterTextStylesElement extends XmlElementBase
{
    /**
     * Positions 0 to 3 select the cases in parseContent, so this order must stay in step with
     * those case numbers.
     */
    private final static NameTable childElementNames = new NameTable(new String[] {
        "titleStyle",
        "bodyStyle" ,
        "otherStyle",
        "extLst" });
    /**
     * Null until parsed or created; writeTo leaves it out while null, and the same holds for the
     * other two styles and extLst.
     */
    private TextListStyleElement titleStyle;
    /**
     * Returned by getTitleStyleFactory; create on it builds the title style once and throws on any
     * later call.
     */
    private TextListStyleElement.AdderDelegate titleStyleFactory;
    private TextListStyleElement.SetterDelegate titleStyleSetter;
    private TextListStyleElement bodyStyle;
    private TextListStyleElement.AdderDelegate bodyStyleFactory;
    private TextListStyleElement.SetterDelegate bodyStyleSetter;
    private TextListStyleElement otherStyle;
    private TextListStyleElement.AdderDelegate otherStyleFactory;
    private TextListStyleElement.SetterDelegate otherStyleSetter;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensionListElement extLst;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public SlideMasterTextStylesElement()
    {
        initialize( );
    }

    public final TextListStyleElement.AdderDelegate getTitleStyleFactory( )
    {
        return titleStyleFactory;
    }


    public final TextListStyleElement getTitleStyle( )
    {
        return titleStyle;
    }


    public final TextListStyleElement getBodyStyle( )
    {
        return bodyStyle;
    }


    public final TextListStyleElement.AdderDelegate getBodyStyleFactory( )
    {
        return bodyStyleFactory;
    }


    public final TextListStyleElement.AdderDelegate getOtherStyleFactory( )
    {
        return otherStyleFactory;
    }


    public final TextListStyleElement getOtherStyle( )
    {
        return otherStyle;
    }


    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter( )
    {
        return extLstSetter;
    }


    public final ExtensibleElementData getExtLst( )
    {
        return extLst;
    }


    private void setExtLst(ExtensibleElementData value)
    {
        // The cast means a value of any other ExtensibleElementData type throws ClassCastException
        // here.
        this.extLst = (ExtensionListElement)value;
    }


    public SlideMasterTextStylesElement(XmlReader xmlReader)
    {
        super( );
        parseElement(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader)
    {
    }

    /**
     * Leaves every field untouched, so values from an earlier parse stay unless the new input
     * replaces them.
     */
    @Override
    protected void reset( )
    {
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        // Captured before anything else moves the reader, so the loop can recognise this element's
        // own end tag by name.
        String sourceQname = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement( ))
            return;

        // set only right after a skip, which already moved the reader on
        boolean positionChanged = false;
        // After a skip, short-circuiting means hasNext is not called, so the node the skip reached
        // is still examined.
        while (positionChanged && !xmlReader.isDone( ) ||
            xmlReader.hasNext( ))
        {
            positionChanged = false;
            // node type 15 is an end element, 1 is an element
            if (15 == xmlReader.getNodeType( ) &&
                StringHelper.equals(xmlReader.getName(), sourceQname))
                break;

            if (1 != xmlReader.getNodeType( ))
                continue;

            // Each match builds the child from the current reader position and overwrites its
            // field. A repeated titleStyle therefore leaves only the last one.
            switch (childElementNames.indexOf(xmlReader.getName( )))
            {
                case 0:
                    this.titleStyle = new TextListStyleElement(xmlReader);
                    break;
                case 1:
                    this.bodyStyle = new TextListStyleElement(xmlReader);
                    break;
                case 2:
                    this.otherStyle = new TextListStyleElement(xmlReader);
                    break;
                case 3:
                    this.extLst = new ExtensionListElement(xmlReader);
                    break;
                default:
                    // Any other child element is passed over with its content and dropped, so
                    // writeTo cannot reproduce it.
                    xmlReader.skip( );
                    positionChanged = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String elementPrefix, XmlWriter writer, String elementName)
    {
        // Output order is fixed here, not taken from the input.
        writer.writeStartElement(elementPrefix, elementName, null);
        if (this.titleStyle != null)
        {
            titleStyle.writeTo("p", writer, "titleStyle");
        }
        if (this.bodyStyle != null)
        {
            bodyStyle.writeTo("p", writer, "bodyStyle");
        }
        if (this.otherStyle != null)
        {
            otherStyle.writeTo("p", writer, "otherStyle");
        }
        if (this.extLst != null)
        {
            extLst.writeTo("p", writer, "extLst");
        }
        writer.writeEndElement( );
    }

    private ExtensibleElementData createExtLst()
    {
        // Same one-only rule as the three style adders.
        if (this.extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        this.extLst = new ExtensionListElement();
        return extLst;
    }

    private TextListStyleElement createTitleStyle()
    {
        // The guard also sees a title style set by parsing, so the adder throws on an element that
        // already read a titleStyle; body and other styles follow the same rule.
        if (this.titleStyle != null)
            throw new Exception("Only one <titleStyle> element can be added.");
        this.titleStyle = new TextListStyleElement();
        return titleStyle;
    }

    private TextListStyleElement createBodyStyle()
    {
        if (this.bodyStyle != null)
            throw new Exception("Only one <bodyStyle> element can be added.");
        this.bodyStyle = new TextListStyleElement();
        return bodyStyle;
    }

    private TextListStyleElement createOtherStyle()
    {
        if (this.otherStyle != null)
            throw new Exception("Only one <otherStyle> element can be added.");
        this.otherStyle = new TextListStyleElement();
        return otherStyle;
    }

    @Override
    protected void onInitialized( )
    {
    }

    @Override
    protected void initDelegates( )
    {
        // Each style gets an adder delegate whose create routes to its create method. It also gets
        // a setter delegate that supplies only an identifier string through getDelegateId.
        this.titleStyleFactory = new TextListStyleElement.AdderDelegate()
        {
            @Override
            public TextListStyleElement create()
            {
                return createTitleStyle();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.AddTitleStyleInternal()";
            }
        };
        this.titleStyleSetter = new TextListStyleElement.SetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.SetTitleStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData)";
            }
        };
        this.bodyStyleFactory = new TextListStyleElement.AdderDelegate()
        {
            @Override
            public TextListStyleElement create()
            {
                return createBodyStyle();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.AddBodyStyleInternal()";
            }
        };
        this.bodyStyleSetter = new TextListStyleElement.SetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.SetBodyStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData)";
            }
        };
        this.otherStyleFactory = new TextListStyleElement.AdderDelegate()
        {
            @Override
            public TextListStyleElement create()
            {
                return createOtherStyle();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.AddOtherStyleInternal()";
            }
        };
        this.otherStyleSetter = new TextListStyleElement.SetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.SetOtherStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData)";
            }
        };
        // The extension list factory goes through createExtLst, so it shares the one-only check.
        // The setter replaces the field through setExtLst without that check.
        this.extLstFactory = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData create()
            {
                return createExtLst();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void set(ExtensibleElementData element)
            {
                setExtLst(element);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public static abstract class SlideMasterTextStylesElementFactory extends Delegate
    {
        public abstract SlideMasterTextStylesElement create();
    }

    public static abstract class SlideMasterTextStylesElementSetter extends Delegate
    {
    }
}
