/*
 * Reads and writes a list element whose sldMasterId children become SlideMasterIdListEntryElement
 * objects, kept in document order in one list. Parsing walks the child nodes, builds an entry for
 * each sldMasterId child and skips any other child element. Writing emits this element's start
 * tag, then each entry as p:sldMasterId in list order, then the end tag. reset creates the list.
 * Outside parsing, the list grows through the factory delegate, which appends a fresh entry and
 * hands it back for the caller to fill.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;

public class SlideMasterIdListElement extends XmlElementBase
{
    /**
     * The table holds a single name, so only sldMasterId reaches case 0 in parseContent and every
     * other child name goes to the default branch.
     */
    private final static NameTable sldMasterIdKey = new NameTable(new String[] {
        "sldMasterId" });
    private List<SlideMasterIdListEntryElement> entries;
    private SlideMasterIdListEntryElement.SlideMasterIdListEntryElementFactory entryFactory;
    private SlideMasterIdListEntryElement.SlideMasterIdListEntryElementAppender entryAppender;

    public SlideMasterIdListElement()
    {
        initialize( );
    }

    public final SlideMasterIdListEntryElement.SlideMasterIdListEntryElementFactory getEntryFactory( )
    {
        return entryFactory;
    }


    public final SlideMasterIdListEntryElement[] getEntries()
    {
        // Returns the entries in list order; an empty list gives an empty array.
        return entries.toArray(new SlideMasterIdListEntryElement[] { });
    }

    public SlideMasterIdListElement(XmlReader xmlReader)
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
        // Creates a new empty list each time, so entries from any earlier parse or build are
        // dropped.
        this.entries = new List<SlideMasterIdListEntryElement>();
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
        // Because || short-circuits, after a skip the left side is true and hasNext is not called,
        // so the node the skip landed on is examined before the reader moves again; isDone ends
        // this at the end of input.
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

            switch (sldMasterIdKey.indexOf(xmlReader.getName( )))
            {
                case 0:
                    // The entry constructor parses the child from the current reader position, and
                    // appending keeps the entries in document order.
                    SlideMasterIdListEntryElement entrie = new SlideMasterIdListEntryElement(xmlReader);
                    entries.addItem(entrie);
                    break;
                default:
                    // Unknown child elements are passed over with their content and not stored, so
                    // writeTo will not emit them again.
                    xmlReader.skip( );
                    positionChanged = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String elementPrefix, XmlWriter writer, String elementName)
    {
        // The caller chooses this element's prefix and name, but children are always written with
        // prefix p and name sldMasterId.
        writer.writeStartElement(elementPrefix, elementName, null);
        {
            List.Enumerator<SlideMasterIdListEntryElement> enumerator = this.entries.iterator();
            try {
                while (enumerator.hasNext())
                {
                    SlideMasterIdListEntryElement element = enumerator.next();
                    element.writeTo("p", writer, "sldMasterId");
                }
            } finally {
                // Runs in finally, so the enumerator is disposed even if writing an entry throws.
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    enumerator.dispose();
            }
        }
        writer.writeEndElement( );
    }

    private SlideMasterIdListEntryElement createEntry()
    {
        SlideMasterIdListEntryElement entry = new SlideMasterIdListEntryElement();
        // The entry is appended before it is returned, so it is written by writeTo even if the
        // caller never sets its fields.
        entries.addItem(entry);
        return entry;
    }

    @Override
    protected void onInitialized( )
    {
    }

    @Override
    protected void initDelegates( )
    {
        // Each delegate pairs a private method with an identifier string from getDelegateId; this
        // factory's create goes to createEntry.
        this.entryFactory = new SlideMasterIdListEntryElement.SlideMasterIdListEntryElementFactory()
        {
            @Override
            public SlideMasterIdListEntryElement create()
            {
                return createEntry();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterIdListElementData.AddSldMasterIdInternal()";
            }
        };
        this.entryAppender = new SlideMasterIdListEntryElement.SlideMasterIdListEntryElementAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterIdListElementData.AppendSldMasterIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterIdListEntryElementData)";
            }
        };
    }

    public static abstract class SlideMasterIdListElementFactory extends Delegate
    {
        public abstract SlideMasterIdListElement create();
        /**
         * Shorthand that returns whatever create() returns.
         */
        public final SlideMasterIdListElement get() { return create(); }
    }

    public static abstract class SlideMasterIdListElementSetter extends Delegate
    {
    }
}
