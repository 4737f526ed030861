/*
 * Reads and writes the entry template of an illustration index: one style-name attribute plus an
 * ordered list of typed child entries. parseContent builds each recognized child from the reader
 * and stores it as a NamedValue keyed by its element name. writeTo replays that list in order,
 * picking the cast from the same name. createEntry, reached through entryFactory, appends an empty
 * entry of the right type for callers that build content instead of parsing it. The entries list
 * that reset creates is shared by parsing, creating and writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextIllustrationIndexEntryContent extends XmlElementBase  {
    /**
     * Indexes 0 to 3 are child element names and index 4 is the only attribute name; parsing,
     * creation and writing all switch on these indexes.
     */
    private static final NameTable childNames = new NameTable(
        new String[] { "index-entry-page-number", "index-entry-text", "index-entry-span", "index-entry-tab-stop", "text:style-name" });
    private String styleName;
    private NamedValue.NamedValueFactory entryFactory;
    /**
     * Children in document order. An entry's name fixes its value type: page-number holds
     * PageNumber, text holds Span, span holds TabStop, and tab-stop holds TabStop2.
     */
    private List<NamedValue> entries;

    public abstract static class AddDelegate extends Delegate {}
    public abstract static class AppendDelegate extends Delegate {}

    public TextIllustrationIndexEntryContent() {
        initialize();
    }

    public TextIllustrationIndexEntryContent(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Builds an empty entry for a child name, appends it and returns it; for example,
     * "index-entry-text" yields a NamedValue holding a new Span. Any other name throws,
     * text:style-name included. The method needs entries to exist already, which reset ensures.
     */
    private NamedValue createEntry(String name) {
        NamedValue entry;
        switch (childNames.indexOf(name)) {
            case 0:
                entry = new NamedValue("index-entry-page-number", new PageNumber());
                break;

            case 1:
                entry = new NamedValue("index-entry-text", new Span());
                break;

            case 2:
                entry = new NamedValue("index-entry-span", new TabStop());
                break;

            case 3:
                entry = new NamedValue("index-entry-tab-stop", new TabStop2());
                break;

            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        entries.addItem(entry);
        return entry;
    }

    @Override protected void reset() {
        // A fresh list, so parsing or createEntry appends to an empty collection.
        entries = new List<>();
    }

    @Override protected void parseContent(XmlReader reader) {
        String elementName = reader.get_Name();
        readAttributes(reader);
        if (reader.get_IsEmptyElement()) {
            return;
        }
        outer:
        while (true) {
            // After a recognized child is built, continue outer restarts with a fresh read; after
            // Skip the reader already sits on the next node, so no read is done.
            for (boolean skipReading = false;
                 (skipReading && !reader.isEof() || reader.read()) &&
                 (reader.get_NodeType() != 15 || !StringHelper.areEqual(reader.get_Name(), elementName));
                 skipReading = true) {
                if (reader.get_NodeType() != 1) {
                    continue outer;
                }
                NamedValue entry;
                switch (childNames.indexOf(reader.get_Name())) {
                    case 0:
                        entry = new NamedValue("index-entry-page-number", new PageNumber(reader));
                        entries.addItem(entry);
                        continue outer;

                    case 1:
                        entry = new NamedValue("index-entry-text", new Span(reader));
                        entries.addItem(entry);
                        continue outer;

                    case 2:
                        entry = new NamedValue("index-entry-span", new TabStop(reader));
                        entries.addItem(entry);
                        continue outer;

                    case 3:
                        entry = new NamedValue("index-entry-tab-stop", new TabStop2(reader));
                        entries.addItem(entry);
                        continue outer;

                    default:
                        reader.Skip();
                        break;
                }
            }
            return;
        }
    }

    @Override public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        // style-name is written before any child, because attributes must precede content, and it
        // has no null check.
        writer.writeAttribute("text:style-name", styleName);
        {
            List.Enumerator<NamedValue> enum_entries = entries.iterator();
            try {
                NamedValue entry;
                while (enum_entries.hasNext()) {
                    entry = enum_entries.next();
                    // The cast follows the entry's name, so a value whose type does not match its
                    // name throws ClassCastException. Entries with unknown names are dropped, and
                    // children always use the text prefix whatever ns is.
                    switch (childNames.indexOf(entry.getName())) {
                        case 0:
                            (( PageNumber) entry.getValue()).writeTo("text", writer, entry.getName());
                            break;

                        case 1:
                            (( Span) entry.getValue()).writeTo("text", writer, entry.getName());
                            break;

                        case 2:
                            (( TabStop) entry.getValue()).writeTo("text", writer, entry.getName());
                            break;

                        case 3:
                            (( TabStop2) entry.getValue()).writeTo("text", writer, entry.getName());
                            break;

                        default:
                            break;
                    }
                }
            } finally {
                // The enumerator is released in finally even when a child's writeTo throws.
                if (TypeUtil.isInstanceOf(enum_entries, IDisposable.class)) {
                    enum_entries.dispose();
                }
            }
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.MoveToNextAttribute()) {
            String prefix = reader.get_Prefix();
            if ("xmlns".equals(prefix)) {
                continue;
            }
            boolean processed = true;
            // Only index 4 is an attribute here; an attribute that carries a child element's name
            // is ignored.
            switch (childNames.indexOf(reader.get_QualifiedName())) {
                case 4:
                    styleName = reader.get_Value();
                    break;

                default:
                    processed = false;
                    break;
            }
            if (!processed) {
                switch (childNames.indexOf(parseContentName(reader))) {
                    case 4:
                        styleName = reader.get_Value();
                        break;

                    default:
                        break;
                }
            }
        }
        reader.MoveToElement();
    }

    @Override protected void onInitialized() {}
    @Override protected void initDelegates() {
        // Exposes createEntry as a factory, keyed by element name, alongside an identifier string.
        entryFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return TextIllustrationIndexEntryContent.this.createEntry(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextIllustrationIndexEntryContentElementData.AddIndexEntriesInternal(System.String)";
            }
        };
    }
}
