/*
 * Holds an ordered list of sldLayoutId entries. Parsing builds one SlideLayoutIdListEntry for each
 * sldLayoutId child, in document order, and skips all other children. writeTo writes the entries
 * back in the same order, each with prefix "p". New empty entries are appended through addEntry,
 * which is reached by the delegate from getAddDelegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDelegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideLayoutIdList extends XmlElementBase {
    private static final NameTable layoutIdName = new NameTable("sldLayoutId");

    /**
     * The list is created only in reset, so parseContent and addEntry need reset to have run
     * before them.
     */
    private List<SlideLayoutIdListEntry> entries;

    public abstract static class AppendDelegate extends IDelegate {
    }

    private SlideLayoutIdListEntry.AppendDelegate appendDelegate;

    public abstract static class AddDelegate extends IDelegate {
        public abstract SlideLayoutIdList invoke();
    }

    private SlideLayoutIdListEntry.AddExtLstDelegate addDelegate;

    public final SlideLayoutIdListEntry.AddExtLstDelegate getAddDelegate() { return addDelegate; }

    public SlideLayoutIdList() {
        initialize();
    }

    public SlideLayoutIdList(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * No attributes are read, so the reader stays on the element node and needs no move back.
     */
    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
        entries = new List<SlideLayoutIdListEntry>();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // A state of 1 means reader.skip has already moved to the next node, so the loop test must
        // not read again.
        int state = 0;
        String name = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // node type 15 is an end element, 1 is an element
        while ((state != 0 && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getName(), name))) {
            state = 0;
            if (reader.getNodeType() == 1) {
                switch (layoutIdName.indexOf(reader.getName())) {
                    case 0: {
                        // Each entry parses its own sldLayoutId element from the reader.
                        SlideLayoutIdListEntry temp = new SlideLayoutIdListEntry(reader);
                        entries.addItem(temp);
                        break;
                    }

                    default: {
                        // Other children are skipped together with their content.
                        reader.skip();
                        state = 1;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        List.Enumerator<SlideLayoutIdListEntry> enumerator = entries.iterator();
        // The finally block disposes the enumerator when it implements IDisposable, even if
        // writing an entry throws.
        try {
            while (enumerator.hasNext()) {
                SlideLayoutIdListEntry value = enumerator.next();
                value.writeTo("p", writer, "sldLayoutId");
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // addDelegate calls addEntry; its type is the entry class's AddExtLstDelegate, whose
        // invoke returns a SlideLayoutIdListEntry.
        addDelegate = new SlideLayoutIdListEntry.AddExtLstDelegate() {
            @Override
            public SlideLayoutIdListEntry invoke() {
                return addEntry();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideLayoutIdListElementData.AddSldLayoutIdInternal()";
            }
        };
        appendDelegate = new SlideLayoutIdListEntry.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideLayoutIdListElementData.AppendSldLayoutIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideLayoutIdListEntryElementData)";
            }
        };
    }

    public final SlideLayoutIdListEntry[] getEntryArray() {
        return entries.toArray(new SlideLayoutIdListEntry[0]);
    }

    /**
     * Appends a new empty entry at the end and returns it for the caller to fill; there is no
     * limit on the number of entries.
     */
    private SlideLayoutIdListEntry addEntry() {
        SlideLayoutIdListEntry entry = new SlideLayoutIdListEntry();
        entries.addItem(entry);
        return entry;
    }

}
