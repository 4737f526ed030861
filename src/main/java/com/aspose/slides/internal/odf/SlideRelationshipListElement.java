/*
 * Reads and writes a list of sld children, each kept as a SlideRelationshipListEntryElement in one
 * ordered list. Parsing creates an entry for every sld child and skips other child elements.
 * Writing wraps the entries, in list order, in the element named by the caller and writes each as
 * p:sld. reset creates the list. New entries can also come from the factory delegate, which
 * appends an empty entry and returns it for the caller to fill.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;

public class SlideRelationshipListElement extends XmlElementBase
{
    /**
     * A single-name table, so only sld reaches case 0 in parseContent.
     */
    private final static NameTable sldKey = new NameTable(new String[] {
        "sld" });
    private List<SlideRelationshipListEntryElement> slides;
    private SlideRelationshipListEntryElement.SlideRelationshipListEntryElementFactory slideFactory;
    private SlideRelationshipListEntryElement.SlideRelationshipListEntryElementAppender slideAppender;

    public SlideRelationshipListElement()
    {
        initialize( );
    }

    public final SlideRelationshipListEntryElement.SlideRelationshipListEntryElementFactory getSlideFactory( )
    {
        return slideFactory;
    }


    public final SlideRelationshipListEntryElement[] getSlides()
    {
        // Returns the slides in list order; empty when no sld child was read or added.
        return slides.toArray(new SlideRelationshipListEntryElement[] { });
    }

    public SlideRelationshipListElement(XmlReader xmlReader)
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
        // Fresh list each time, discarding entries from any earlier parse.
        this.slides = new List<SlideRelationshipListEntryElement>();
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        // Kept so the loop can stop at the end tag carrying this same name.
        String sourceQname = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement( ))
            return;

        // set only right after a skip, which already moved the reader on
        boolean positionChanged = false;
        // If the previous pass skipped a child, hasNext is bypassed by short-circuiting, so the
        // reader's new node is looked at first.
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

            switch (sldKey.indexOf(xmlReader.getName( )))
            {
                case 0:
                    SlideRelationshipListEntryElement entrie = new SlideRelationshipListEntryElement(xmlReader);
                    // Appended in document order, which writeTo keeps.
                    slides.addItem(entrie);
                    break;
                default:
                    // Other child elements are skipped whole and not kept.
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
        {
            List.Enumerator<SlideRelationshipListEntryElement> enumerator = this.slides.iterator();
            try {
                while (enumerator.hasNext())
                {
                    SlideRelationshipListEntryElement element = enumerator.next();
                    // Entries are always written as p:sld, whatever prefix and name the caller
                    // used for the list.
                    element.writeTo("p", writer, "sld");
                }
            } finally {
                // Runs in finally, so the enumerator is disposed even when an entry's write
                // throws.
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    enumerator.dispose();
            }
        }
        writer.writeEndElement( );
    }

    private SlideRelationshipListEntryElement createSlide()
    {
        SlideRelationshipListEntryElement entry = new SlideRelationshipListEntryElement();
        // Added before any field is set, so an entry whose relId is never assigned is still
        // written.
        slides.addItem(entry);
        return entry;
    }

    @Override
    protected void onInitialized( )
    {
    }

    @Override
    protected void initDelegates( )
    {
        // The factory routes create to createSlide. The appender only supplies an identifier
        // string through getDelegateId.
        this.slideFactory = new SlideRelationshipListEntryElement.SlideRelationshipListEntryElementFactory()
        {
            @Override
            public SlideRelationshipListEntryElement create()
            {
                return createSlide();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideRelationshipListElementData.AddSldInternal()";
            }
        };
        this.slideAppender = new SlideRelationshipListEntryElement.SlideRelationshipListEntryElementAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideRelationshipListElementData.AppendSldInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideRelationshipListEntryElementData)";
            }
        };
    }
}
