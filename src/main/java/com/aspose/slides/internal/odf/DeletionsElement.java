/*
 * Keeps an ordered list of named child entries for one XML element, where each entry is either a
 * cell-content-deletion or a change-deletion, and writes them back in the same order. parseContent
 * walks the element's children, lets each recognized child parse its own subtree, and wraps the
 * result in a NamedValue. The NamedValue's name later picks the cast and writer in writeTo. The
 * factory bound in initDelegates builds empty entries by name through createEntry, which appends
 * to the same list. Children with other names are skipped whole.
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

public class DeletionsElement extends XmlElementBase {
    @Override
    protected void reset() {
        // Starts a fresh empty list; parseContent and createEntry both append to it, so it has to
        // exist before either runs.
        entries = new List<NamedValue>();
    }

    /**
     * Bound in initDelegates; its create() forwards to createEntry.
     */
    private NamedValue.Factory entryFactory;
    /**
     * Entries in document order; each name is one of the two kindKeys strings and selects how
     * writeTo casts and writes the value.
     */
    private List<NamedValue> entries;

    public DeletionsElement() {
        this.initialize();
    }

    public DeletionsElement(XmlReader cpReader) {
        this.load(cpReader);
    }

    /**
     * Looks the name up in kindKeys, builds an empty value of the matching class, appends it and
     * returns it. For example, "change-deletion" gives index 1 and a new TableIdElement. Any other
     * name throws with the name in the message, and nothing is appended.
     */
    private final NamedValue createEntry(String name) {
        NamedValue entry = null;
        switch (kindKeys.indexOf(name)) {
            case 0:
                entry = new NamedValue("cell-content-deletion", new CellContentDeletion());
                break;
            case 1:
                entry = new NamedValue("change-deletion", new TableIdElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        entries.addItem(entry);
        return entry;
    }

    /**
     * No attributes are read from this element.
     */
    private final void readChildren(XmlReader cpReader) {
    }

    /**
     * The index order is shared: 0 and 1 are the case labels used in createEntry, parseContent and
     * writeTo.
     */
    private static final NameTable kindKeys = new NameTable(new String[]{
        "cell-content-deletion",
        "change-deletion"
    });

    @Override
    protected void parseContent(XmlReader cpReader) {
        CellContentDeletion kind = null;
        TableIdElement tableIdElement = null;
        // Saved so the loop stops only at this element's own end tag, not at a nested end tag with
        // another name.
        String currentElementName = cpReader.getLocalName();
        readChildren(cpReader);
        // A self-closing element has no children, and reading further would consume the nodes that
        // follow it.
        if (cpReader.isEmptyElement()) {
            return; // Element is closed.
        }
        // After skip() the reader already stands on the next node, so no read() is needed then.
        boolean contentRead = false;
        // If input ended during a skip, read() is still tried and the loop stops when it fails.
        while ((contentRead && !cpReader.isEof() || cpReader.read())
                && (cpReader.getNodeType() != 15 // end element
                || !StringHelper.areEqual(cpReader.getLocalName(), currentElementName))) {
            // Cleared on each pass so that only the pass right after skip() avoids calling read().
            contentRead = false;
            if (cpReader.getNodeType() != 1) { // element
                continue;
            }
            // Each child class parses its own subtree from the current position, and the entry
            // gets the literal kindKeys name so writeTo can dispatch on it.
            switch (kindKeys.indexOf(cpReader.getLocalName())) {
                case 0: {
                    kind = new CellContentDeletion(cpReader);
                    entries.addItem(new NamedValue("cell-content-deletion", kind));
                    continue;
                }
                case 1: {
                    tableIdElement = new TableIdElement(cpReader);
                    entries.addItem(new NamedValue("change-deletion", tableIdElement));
                    continue;
                }
                default: {
                    // Moves past the whole unknown subtree, so the reader lands on the next node.
                    cpReader.skip();
                    contentRead = true;
                    continue;
                }
            }
        }
    }

    @Override
    public void writeTo(final String nsPrefix, final XmlWriter writer, final String localName) {
        // nsPrefix and localName only shape this element's own tag; children are written with the
        // "table" prefix and their stored names.
        writer.writeStartElement(nsPrefix, localName, null);
        List.Enumerator<NamedValue> entryEnumerator = entries.iterator();
        try {
            while (entryEnumerator.hasNext()) {
                NamedValue entry = entryEnumerator.next();
                // An entry whose name is not in kindKeys matches no case and writes nothing.
                switch (kindKeys.indexOf(entry.getName())) {
                    case 0:
                        ((CellContentDeletion) entry.getValue()).writeTo("table", writer, entry.getName());
                        break;
                    case 1:
                        ((TableIdElement) entry.getValue()).writeTo("table", writer, entry.getName());
                        break;
                }
            }
        } finally {
            // The enumerator is disposed in finally, so this also happens when a child's writeTo
            // throws.
            if (TypeUtil.isInstanceOf(entryEnumerator, IDisposable.class)) {
                entryEnumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
        // create() goes through createEntry, so any name outside kindKeys throws and a valid name
        // adds an entry to this element's list.
        entryFactory = new NamedValue.Factory() {
            @Override
            public NamedValue create(String name) {
                return createEntry(name);
            }

            @Override
            public String getDelegateId() {
                // A fixed identifier string returned as this delegate's id.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionsElementData.AddItemsInternal(System.String)"; //$NON-NLS-1$
            }
        };
    }

    public static abstract class Factory extends Delegate {
    }

    public static abstract class Appender extends Delegate {
    }
}
