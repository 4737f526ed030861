/*
 * Keeps an ordered list of RelationEntry objects and an optional integer v:ext value, and reads
 * and writes them as one element with rel children. parseContent reads the attributes, builds a
 * RelationEntry from each rel child element, appends it to the list and skips every other child.
 * writeTo writes v:ext only when it is non-zero, then writes the entries in list order as o:rel
 * elements. The create method of relFactory also appends a new, empty entry to the same list, so
 * entries made that way are written out as well.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Represents the relation table element.
 */
public class RelationTable extends XmlElementBase {
    /// <summary>
    /// Represents callback delegate for <see cref="RelationTable" />.
    /// </summary>
    public static abstract class RelationTableCallback extends Delegate {
    }

    /// <summary>
    /// Represents setter delegate for <see cref="RelationTable" />.
    /// </summary>
    public static abstract class RelationTableSetterHandler extends Delegate {
        /// <summary>
        /// Callback method of a delegate for <see cref="RelationTable" />.
        /// </summary>
        /// <param name="value">Object to set.</param>
        public abstract void handle(com.aspose.slides.internal.odf.RelationTable value);
    }

    /**
     * Index 0, rel, is matched against child element names in parseContent. Index 1, v:ext, is
     * matched against attribute names in readAttributes.
     */
    private static final NameTable ATTRIBUTE_NAMES = new NameTable(new String[]{"rel", "v:ext"});

    /**
     * reset creates this list. addEntry and parseContent append to it, and writeTo and getEntries
     * read it in insertion order.
     */
    private List<RelationEntry> entries;

    private int ext;

    private RelationEntry.Factory relFactory;

    private RelationEntry.Setter relSetter;

    /// <summary>
    /// Creates <see cref="RelationTable" /> instance.
    /// </summary>
    public RelationTable() {
        initialize();
    }

    @Override
    protected void reset() {
        this.ext = 0;
        // Replacing the list drops every entry added before the reset.
        this.entries = new List<>();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // create returns the entry that addEntry has already appended, so the caller fills in an
        // entry that already belongs to this table.
        this.relFactory = new RelationEntry.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_RelationTableElementData.AddRelInternal()";
            }

            @Override
            public com.aspose.slides.internal.odf.RelationEntry create() {
                return addEntry();
            }
        };
        // This setter only supplies a delegate id and adds no behaviour.
        this.relSetter = new RelationEntry.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_RelationTableElementData.AppendRelInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_RelationElementData)";
            }
        };
    }

    private RelationEntry addEntry() {
        RelationEntry x = new RelationEntry();
        this.entries.addItem(x);
        return x;
    }

    public final RelationEntry.Factory getRelFactory() {
        return this.relFactory;
    }

    public RelationTable(XmlReader reader) {
        parseElement(reader);
    }

    public final void setExt(int value) {
        this.ext = value;
    }

    @Override
    public void writeTo(String parentPrefix, XmlWriter writer, String elementPrefix) {
        writer.writeStartElement(parentPrefix, elementPrefix, null);
        if (this.ext != 0)
            writer.writeAttributeString("v:ext", ExtValueConverter.format(this.ext));
        List.Enumerator<RelationEntry> enumerator = this.entries.iterator();
        try {
            while (enumerator.hasNext()) {
                RelationEntry entry = enumerator.next();
                // Passing o as the prefix and rel as the name makes each entry an o:rel child
                // element.
                entry.writeTo("o", writer, "rel");
            }
        } finally {
            // The enumerator is disposed in finally, so it is released even if writing an entry
            // throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        writer.writeEndElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        // Without children there is no end node to look for, so parsing stops after the
        // attributes.
        if (reader.isEmptyElement()) {
            return;
        }
        nextNode:
        while (true) {
            // After a skip the reader already stands on the next node and is only read again once the input has ended.
            for (boolean skipped = false; (skipped && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name)); skipped = true) {
                // A non-element node restarts the outer loop, which begins with skipped false and
                // so reads the next node.
                if (reader.getNodeType() != 1) {
                    continue nextNode;
                }
                // The RelationEntry constructor parses the rel child. The continue then starts a
                // new for loop, which calls read instead of treating the reader as already
                // advanced.
                if (ATTRIBUTE_NAMES.indexOf(reader.getLocalName()) == 0) {
                    RelationEntry entry = new RelationEntry(reader);
                    this.entries.addItem(entry);
                    continue nextNode;
                }
                // Every other child element is skipped together with its subtree. Setting skipped
                // to true keeps the next test from reading past the node that skip landed on.
                reader.skip();
            }
            return;
        }
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            int attr = ATTRIBUTE_NAMES.indexOf(reader.getName());
            boolean parsed = true;
            switch (attr) {
                case 1:
                    setExt(ExtValueConverter.parse(reader.getValue()));
                    break;
                default:
                    parsed = false;
                    break;
            }
            // This fallback uses the name from readQualifiedName, so v:ext is still found when the
            // raw name does not match. Other attributes are ignored.
            if (!parsed)
                if (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader)) == 1)
                    setExt(ExtValueConverter.parse(reader.getValue()));
        }
        reader.moveToElement();
    }

    public final RelationEntry[] getEntries() {
        // Returns an array built from the list, in the same order the entries were added.
        return this.entries.toArray(new RelationEntry[0]);
    }

    /** Alias of getEntries(). */ public final RelationEntry[] getRelationEntries() { return getEntries(); }

    /** Alias of getEntries(). */ public final RelationEntry[] getItems() { return getEntries(); }
}
