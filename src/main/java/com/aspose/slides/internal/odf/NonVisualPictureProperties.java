/*
 * Models non-visual picture properties: a preferRelativeResize flag that defaults to true, an
 * optional picture-locking child and an optional extension list. The reader constructor parses the
 * attributes and then the child elements. The no-argument constructor and the factories built in
 * initDelegates let callers build the same structure in code, and each factory refuses a second
 * instance of its child. writeTo emits the flag only when it is false, then writes picLocks before
 * extLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** 
 CT_NonVisualPictureProperties Class
 
*/
public class NonVisualPictureProperties extends XmlElementBase
{
    private boolean preferRelativeResize;
    public NonVisualPictureProperties()
    {
        initialize();
    }
    private PictureLockingElementData.PictureLockingElementDataFactory2 picLocksFactory;
    public final PictureLockingElementData.PictureLockingElementDataFactory2 getPicLocksFactory()
    {
        return picLocksFactory;
    }
    /**
     * Indexes 0 and 1 are the child elements recognised by parseContent, and index 2 is the only
     * attribute readAttributes handles; both lookups share this one table.
     */
    private static final NameTable attributeNames = new NameTable(
        "picLocks",
        "extLst",
        "preferRelativeResize");

    /** 
     Initializes a new instance of the CT_NonVisualPicturePropertiesElementData class from the given XML stream.
     
     
     
     @param xmlReader The XML stream reader.
    */
    public NonVisualPictureProperties(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            // Namespace declarations are skipped so they are never treated as data attributes.
            if ("xmlns".equals(xmlReader.getPrefix()))
            {
                continue;
            }
            String localName = xmlReader.getLocalName();
            boolean ok = false;
            // Matches on the local name first. If that fails, it retries with the name from
            // readQualifiedName, so the flag is picked up under either form.
            switch (attributeNames.getIndex(localName)) {
                case 2: // preferRelativeResize
                    preferRelativeResize = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                    ok = true;
                    break;
            }
            if (!ok)
            {
                switch (attributeNames.getIndex(readQualifiedName(xmlReader))) {
                    case 2: // preferRelativeResize
                        preferRelativeResize = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                        break;
                }
            }
        }
        // Moves the reader back from the last attribute to the element, so that isEmptyElement and
        // the child loop in parseContent act on the element itself.
        xmlReader.moveToElement();
    }

    @Override
    protected void reset()
    {
        // The default of true matches writeTo, which writes the attribute only when it is false,
        // so an absent attribute round-trips as true.
        preferRelativeResize = true;
    }

    private PictureLockingElementData picLocks;
    private ExtensionList2 extLst;


    @Override
    protected void initDelegates()
    {
        picLocksFactory = new PictureLockingElementData.PictureLockingElementDataFactory2()
        {
            @Override
            public PictureLockingElementData create()
            {
                return addPicLocks();
            
            }
            
            @Override
            public java.lang.String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualPicturePropertiesElementData.AddPicLocksInternal()";
            }
        };
        
        picLocksSetter = new PictureLockingElementData.PictureLockingElementDataSetter2()
        {
            @Override
            public java.lang.String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualPicturePropertiesElementData.SetPicLocksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PictureLockingElementData)";
            }
        };
        
        extLstFactory = new ExtensibleElementData.ExtensionListAdder()
        {
            @Override
            public ExtensibleElementData create()
            {
                return addExtLst();
            
            }
            
            @Override
            public java.lang.String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualPicturePropertiesElementData.AddExtLstInternal()";
            }
        };
        
        extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void set(ExtensibleElementData value)
            {
                setExtLstInternal(value);
            }
            
            @Override
            public java.lang.String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualPicturePropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    private void setExtLstInternal(ExtensibleElementData value)
    {
        // The cast accepts only an ExtensionList2; any other ExtensibleElementData subtype raises
        // a ClassCastException. Unlike addExtLst, it replaces an existing list without complaint.
        extLst = (ExtensionList2) value;
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getName();
        // Attributes are read before the empty-element check, so a self-closing element still
        // keeps its flag.
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
        {
            return;
        }
        // set when the reader already stands on the next node and must not be advanced
        boolean helped = false;
        // Same read loop as the extension list's. helped is cleared after a known child is parsed,
        // so the next node is read, and set after skip, which already leaves the reader on the
        // node after the skipped element.
        while (((helped && !xmlReader.isEof()) || xmlReader.read()) && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getName(), elementName)))
        {
            if (xmlReader.getNodeType() != 1)
            {
                helped = false;
                continue;
            }
            switch (attributeNames.getIndex(xmlReader.getName())) {
                case 0: // picLocks
                    // A repeated picLocks or extLst element replaces the earlier one rather than
                    // raising the error the add methods throw.
                    picLocks = new PictureLockingElementData(xmlReader);
                    helped = false;
                    break;
                case 1: // extLst
                    extLst = new ExtensionList2(xmlReader);
                    helped = false;
                    break;
                default:
                    xmlReader.skip();
                    helped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);
        boolean preferRelativeResize = this.preferRelativeResize;
        if (!preferRelativeResize)
        {
            // The ternary always yields "0" here, because the branch runs only when the flag is
            // false.
            writer.writeAttributeString("preferRelativeResize", preferRelativeResize ? "1" : "0");
        }
        if (picLocks != null)
        {
            // Children are written in fixed order, picLocks before extLst, whatever order they
            // were parsed or added in.
            picLocks.writeTo("a", writer, "picLocks");
        }
        if (extLst != null)
        {
            extLst.writeTo("a", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    public final void setPreferRelativeResize(boolean value)
    {
        this.preferRelativeResize = value;
    }

    private PictureLockingElementData addPicLocks()
    {
        // A factory may build only one picLocks; a second call throws instead of replacing the
        // first.
        if (picLocks != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <picLocks> element can be added.");
        }
        return (picLocks = new PictureLockingElementData());
    }

    private ExtensibleElementData addExtLst()
    {
        if (extLst != null)
        {
            // Same one-only rule as picLocks, enforced for the extension list built through the
            // factory.
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return (extLst = new ExtensionList2());
    }

    public final PictureLockingElementData getPicLocks()
    {
        return picLocks;
    }

    public final ExtensibleElementData getExtLst()
    {
        return extLst;
    }

    private PictureLockingElementData.PictureLockingElementDataSetter2 picLocksSetter;
    private ExtensibleElementData.ExtensionListAdder extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
    {
        return this.extLstSetter;
    }

    public final boolean getPreferRelativeResize()
    {
        return preferRelativeResize;
    }
    
}
