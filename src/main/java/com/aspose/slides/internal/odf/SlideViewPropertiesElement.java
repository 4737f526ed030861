/*
 * Reads and writes a view-properties element holding one CommonSlideViewProperties child, read
 * from cSldViewPr, and an optional extension list. onInitialized gives the common properties a
 * default instance. parseContent replaces it, and sets the extension list, when those children are
 * present, and skips any other child. writeTo always writes cSldViewPr before any extLst, both
 * with the p prefix. The extension list can also be added once through the factory delegate or
 * replaced through the setter delegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;

public class SlideViewPropertiesElement extends XmlElementBase
{
    /**
     * Index 0 selects cSldViewPr and index 1 selects extLst in parseContent.
     */
    private static final NameTable childElementNames =
        new NameTable(new String[] { "cSldViewPr", "extLst" });
    private CommonSlideViewProperties commonSlideViewProperties;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensionListElement extLst;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public SlideViewPropertiesElement()
    {
        initialize( );
    }

    public final CommonSlideViewProperties getCommonSlideViewProperties( )
    {
        return commonSlideViewProperties;
    }

    private void setExtLst(ExtensibleElementData value)
    {
        // The cast means a value of any other ExtensibleElementData type throws ClassCastException
        // here.
        this.extLst = (ExtensionListElement)value;
    }


    public SlideViewPropertiesElement(XmlReader xmlReader)
    {
        super( );
        parseElement(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader)
    {
    }

    @Override
    protected void reset( )
    {
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        // Kept so the loop can tell this element's end tag from other end tags.
        String sourceQname = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement( ))
            return;

        // set only right after a skip, which already moved the reader on
        boolean positionChanged = false;
        // Short-circuiting stops hasNext from running right after a skip, so the node the skip
        // reached is not lost.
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

            switch (childElementNames.indexOf(xmlReader.getName( )))
            {
                case 0:
                    // Replaces whatever instance was there, so the last cSldViewPr child read is
                    // the one kept.
                    commonSlideViewProperties = new CommonSlideViewProperties(xmlReader);
                    break;
                case 1:
                    // Assigned directly, so a repeated extLst child replaces the first without the
                    // one-only check in createExtLst.
                    extLst = new ExtensionListElement(xmlReader);
                    break;
                default:
                    // Other child elements are skipped and not stored.
                    xmlReader.skip( );
                    positionChanged = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String elementPrefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(elementPrefix, elementName, null);
        // Written without a null check, so this relies on the field being set, either by
        // onInitialized or by a parsed cSldViewPr child.
        commonSlideViewProperties.writeTo("p", writer, "cSldViewPr");
        if (this.extLst != null)
        {
            extLst.writeTo("p", writer, "extLst");
        }
        writer.writeEndElement( );
    }

    private ExtensibleElementData createExtLst()
    {
        // A second extension list through the factory throws instead of replacing the first.
        if (this.extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        this.extLst = new ExtensionListElement();
        return extLst;
    }

    @Override
    protected void onInitialized( )
    {
        // Gives the common properties a default, so a newly built element has a cSldViewPr to
        // write.
        this.commonSlideViewProperties = new CommonSlideViewProperties();
    }

    @Override
    protected void initDelegates( )
    {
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideViewPropertiesElementData.AddExtLstInternal()";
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideViewPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public static abstract class SlideViewPropertiesElementFactory extends Delegate
    {
        public abstract SlideViewPropertiesElement create();
    }

    public static abstract class SlideViewPropertiesElementSetter extends Delegate
    {
    }
}
