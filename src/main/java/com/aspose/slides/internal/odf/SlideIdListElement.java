/*
 * Keeps an ordered list of entries that are read from and written as sldId children. Parsing
 * appends one SlideIdListEntry per sldId child in document order and passes over other children.
 * Writing emits each entry as p:sldId, in list order, inside this element. The addSldId delegate,
 * exposed through getAddSldId, lets a caller append a fresh empty entry and fill it afterwards,
 * and getSlideIdArray hands the entries back as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideIdListElement extends XmlElementBase {
    /**
     * Created in reset. parseContent, createSldId, writeTo and getSlideIdArray all use it without
     * a null check, so reset must have run before any of them.
     */
    private List<SlideIdListEntry> items;


    private SlideIdListEntry.AddExtLstDelegate addSldId;
    private SlideIdListEntry.SetExtLstDelegate appendSldId;


    private static final NameTable sldIdKey = new NameTable("sldId");
    

    public SlideIdListElement() {
        initialize();
    }

    public abstract static class SldIdFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract SlideIdListElement create();
        /**
         * Forwards to create, so each call yields whatever the subclass builds.
         */
        public final SlideIdListElement get() { return create(); }
    }

    public final SlideIdListEntry.AddExtLstDelegate getAddSldId() {
        return addSldId;
    }

    public abstract static class SldIdAppender extends com.aspose.slides.ms.System.Delegate {
    }

    public SlideIdListElement(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Nothing is read and the reader is not moved, unlike the other elements' versions, which end
     * with moveToElement.
     */
    private void readAttributes(final XmlReader reader) {
    }

    @Override
    protected void reset() {
        items = new List<SlideIdListEntry>();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // isB is true only while a skipped child has already left the reader on the next node
        for (boolean isB = false; (isB && !reader.isEof() || reader.isAtStart()); ) {
            isB = false;
            if (reader.getNodeType() == 15)
                if (StringHelper.equals(reader.getName(), name))
                    return;
            if (reader.getNodeType() != 1) continue;
            // Only sldId has a case. Each match is parsed by SlideIdListEntry from the reader and
            // appended, so duplicate entries are kept in order.
            switch (sldIdKey.indexOf(reader.getName())) {
                case 0:
                    SlideIdListEntry sldId = new SlideIdListEntry(reader);
                    items.addItem(sldId);
                    break;
                default:
                    reader.moveNext();
                    isB = true;
                    break;
            }
        }
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        List.Enumerator<SlideIdListEntry> enumerator = items.iterator();
        try {
            while (enumerator.hasNext())
                enumerator.next().writeTo("p", writer, "sldId");
        }
        finally {
            // Disposing in finally releases the enumerator even when writing an entry throws.
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        writer.writeEndElement();
    }


    /**
     * Appends the new empty entry before returning it, so its list position is fixed at creation;
     * two calls give two entries.
     */
    private SlideIdListEntry createSldId() {
        SlideIdListEntry element = new SlideIdListEntry();
        items.addItem(element);
        return element;
    }

    @Override
    protected void onInitialized() {
    }


    @Override
    protected void initDelegates() {
        addSldId = new SlideIdListEntry.AddExtLstDelegate() {
            @Override
            public SlideIdListEntry invoke() {
                return createSldId();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListElementData.AddSldIdInternal()";
            }
        };

        appendSldId = new SlideIdListEntry.SetExtLstDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListElementData.AppendSldIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListEntryElementData)";
            }
        };
    }

    /**
     * Entries come back in list order, which is the order in which they were parsed or appended.
     */
    public final SlideIdListEntry[] getSlideIdArray() {
        return items.toArray(new SlideIdListEntry[0]);
    }

    /** Alias of getSlideIdArray() (p:sldId). */ public final SlideIdListEntry[] getSlideIds() { return getSlideIdArray(); }
}
