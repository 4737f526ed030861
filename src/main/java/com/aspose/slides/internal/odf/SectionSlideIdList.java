/*
 * Models a p14 slide-id list: parseContent turns each sldId child into a SectionSlideIdEntry and
 * appends it to a list, skipping any other child. writeTo writes the entries in order. addSlideId,
 * reached through the delegate from getAddSlideIdDelegate, appends a new empty entry to the same
 * list, and getSlideIds returns the entries as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.IDisposable;

public class SectionSlideIdList extends XmlElementBase {
    private static final NameTable slideIdAttrNames = new NameTable("sldId");

    /**
     * Entries keep parse order followed by the order of addSlideId calls. writeTo writes them in
     * that order.
     */
    private List<SectionSlideIdEntry> slideIds;
    private SectionSlideIdEntry.AppendSlideIdDelegate appendSlideIdDelegate;
    private SectionSlideIdEntry.AddSlideIdDelegate addSlideIdDelegate;

    public final SectionSlideIdEntry.AddSlideIdDelegate getAddSlideIdDelegate() {
        return addSlideIdDelegate;
    }

    public SectionSlideIdList() {
        this.initialize();
    }

    @Override
    protected void reset() {
        this.slideIds = new List<SectionSlideIdEntry>();
    }

    public SectionSlideIdList(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void initDelegates() {

        // create() calls addSlideId, so entries made through this delegate go straight into this
        // list. getDelegateId returns a fixed identifier string.
        this.addSlideIdDelegate = new SectionSlideIdEntry.AddSlideIdDelegate() {
            @Override
            public SectionSlideIdEntry create() {
                return addSlideId();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionSlideIdListElementData.AddSldIdInternal()";
            }
        };

        // Only an identifier string is supplied by this delegate.
        this.appendSlideIdDelegate = new SectionSlideIdEntry.AppendSlideIdDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionSlideIdListElementData.AppendSldIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionSlideIdListEntryElementData)";
            }
        };

    }

    @Override
    protected void onInitialized() {
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        // no known attributes
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        String rootName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;
        // node types: 1 = element, 15 = end element; after skip() the reader already stands on the next node
        boolean skipped = false;
        while ((skipped && !xmlReader.isEof() || xmlReader.read())
                && (xmlReader.getNodeType() != 15
                        || !com.aspose.slides.ms.System.StringHelper.areEqual(xmlReader.getLocalName(), rootName))) {
            skipped = false;
            if (xmlReader.getNodeType() != 1)
                continue;
            // The name table is used here to match child element names, and only index 0, sldId,
            // is parsed as an entry.
            if (slideIdAttrNames.indexOf(xmlReader.getLocalName()) == 0) {
                SectionSlideIdEntry e = new SectionSlideIdEntry(xmlReader);
                slideIds.addItem(e);
                // skipped stays false, so the next pass calls read() to move on from where the
                // entry's own parser stopped.
                continue;
            }
            xmlReader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String nodeName) {
        // The list element uses the caller's prefix with no namespace URI. Its entries are always
        // written as p14:sldId.
        xmlWriter.writeStartElement(prefix, nodeName, null);
        List.Enumerator<SectionSlideIdEntry> enumerator = slideIds.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("p14", xmlWriter, "sldId");
            }
        } finally {
            // Disposal happens only for an IDisposable enumerator, and it runs even when writing
            // an entry throws.
            if (TypeHelper.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        xmlWriter.writeEndElement();
    }

    /**
     * The new entry starts with slide id 0 until setSlideId is called on it, and it is added at
     * the end of the list.
     */
    private SectionSlideIdEntry addSlideId() {
        final SectionSlideIdEntry newSlideId = new SectionSlideIdEntry();
        slideIds.addItem(newSlideId);
        return newSlideId;
    }

    public final SectionSlideIdEntry[] getSlideIds() {
        return slideIds.toArray(new SectionSlideIdEntry[0]);
    }

    /** Alias of getSlideIds() (p14:sldId). */ public final SectionSlideIdEntry[] getItems() { return getSlideIds(); }

    /** Alias of getAddSlideIdDelegate(). */ public final SectionSlideIdEntry.AddSlideIdDelegate getAddItemDelegate() { return getAddSlideIdDelegate(); }
}
