/*
 * Holds one sldMasterId entry: a numeric id, a relationship id read from r:id and an optional
 * extension list. readAttributes fills id and relId, then parseContent keeps an extLst child and
 * skips any other child element. writeTo emits id only when it differs from the unset marker that
 * reset puts in place. It then declares the relationships namespace as r when the writer has no
 * prefix for it, and writes r:id followed by any extension list. The extension list can also be
 * created once through the factory delegate or replaced through the setter delegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;

public class SlideMasterIdListEntryElement extends XmlElementBase
{
    /**
     * Shared by attributes and child elements: index 0 is only matched as a child element name in
     * parseContent, and 1 and 2 only as attribute names in readAttributes.
     */
    private final static NameTable attributeNames = new NameTable(new String[] {
        "extLst",
        "id"                    ,
        "r:id" });
    /**
     * Stored as a long but kept within the unsigned 32-bit range 0 to 4294967295.
     */
    private long id;
    private ExtensionListElement extLst;
    private String relId;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public SlideMasterIdListEntryElement()
    {
        initialize( );
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter( )
    {
        return extLstSetter;
    }

    public final long getId( )
    {
        return id;
    }

    public final void setId(long value)
    {
        id=value;
    }


    public final String getRelId( )
    {
        return relId;
    }

    public final void setRelId(String value)
    {
        relId=value;
    }


    private void setExtLst(ExtensibleElementData value)
    {
        // The cast means a value of any other ExtensibleElementData type throws ClassCastException
        // here.
        this.extLst = (ExtensionListElement)value;
    }


    public SlideMasterIdListEntryElement(XmlReader xmlReader)
    {
        super( );
        parseElement(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute( ))
        {
            // Only an attribute named exactly xmlns is skipped at this point.
            if ("xmlns".equals(xmlReader.getAttributeName()))
                continue;

            boolean found = false;
            switch (attributeNames.indexOf(xmlReader.getAttributeLocalName( )))
            {
                case 1:
                    // A prefixed id is not this attribute. For r:id="rId2", the local name id hits
                    // case 1, the prefix r makes it break with found still false, and the second
                    // switch then gets the chance to match index 2.
                    if (xmlReader.getAttributePrefix().length() > 0)
                        break;
                    // Masking with 0xFFFFFFFFL keeps only the low 32 bits, so the stored id always
                    // lies between 0 and 4294967295.
                    this.id=(XmlIntegerConverter.parseUnsignedInt(xmlReader.getValue( ))) & 0xFFFFFFFFL;
                    found = true;
                    break;
                case 2:
                    this.relId=xmlReader.getValue( );
                    found = true;
                    break;
                default:
                    break;
            }

            if (!found)
            {
                // Fallback for attributes the local name did not settle; it matches on the name
                // that readQualifiedName gives instead.
                switch (attributeNames.indexOf(readQualifiedName(xmlReader)))
                {
                    case 1:
                        this.id=(XmlIntegerConverter.parseUnsignedInt(xmlReader.getValue( ))) & 0xFFFFFFFFL;
                        break;
                    case 2:
                        this.relId=xmlReader.getValue( );
                        break;
                    default:
                        break;
                }
            }
        }
        // Moves the reader from the attributes back to the element itself, which isEmptyElement
        // and the child loop in parseContent depend on.
        xmlReader.moveToElement( );
    }

    @Override
    protected void reset( )
    {
        // 4294967295 marks an unset id
        id = 4294967295l;
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String sourceQname = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement( ))
            return;

        // set only right after a skip, which already moved the reader on
        boolean positionChanged = false;
        // When a skip has just moved the reader, short-circuiting keeps hasNext from being called,
        // so the skipped-to node is not passed over.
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

            switch (attributeNames.indexOf(xmlReader.getName( )))
            {
                case 0:
                    // Assigned directly, so a second extLst child replaces the first; the one-only
                    // check in createExtLst does not apply while parsing.
                    this.extLst = new ExtensionListElement(xmlReader);
                    break;
                default:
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
        // An id left at the marker, such as a new entry never given setId, is written with no id
        // attribute at all.
        if ((id & 0xFFFFFFFFL) != 4294967295l)
            writer.writeAttributeString("id", XmlIntegerConverter.formatUnsignedInt(id));
        // A null prefix means the relationships namespace has no prefix in scope, so xmlns:r is
        // declared here before the literal r:id below is written.
        String attributePrefix = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (attributePrefix == null)
            writer.writeAttributeString("xmlns", "r", null,
                "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        // Written every time, unlike id, whatever relId holds.
        writer.writeAttributeString("r:id", relId);
        if (this.extLst != null)
        {
            extLst.writeTo("p", writer, "extLst");
        }
        writer.writeEndElement( );
    }

    private ExtensibleElementData createExtLst()
    {
        // Only one extension list is allowed through the factory; a second call throws instead of
        // replacing the first.
        if (this.extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        this.extLst = new ExtensionListElement();
        return extLst;
    }

    public final ExtensibleElementData getExtLst( )
    {
        return extLst;
    }

    @Override
    protected void onInitialized( )
    {
    }

    @Override
    protected void initDelegates( )
    {
        // Both delegates wrap private methods, createExtLst and setExtLst, together with
        // identifier strings returned by getDelegateId.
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterIdListEntryElementData.AddExtLstInternal()";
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterIdListEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public static abstract class SlideMasterIdListEntryElementFactory extends Delegate
    {
        public abstract SlideMasterIdListEntryElement create();
    }

    public static abstract class SlideMasterIdListEntryElementAppender extends Delegate
    {
    }
}
