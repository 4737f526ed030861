/*
 * Holds a cache element with a provider attribute and an ordered list of binary and clear child
 * entries, each stored as a NamedValue pairing the element name with its parsed object.
 * parseContent reads provider, then appends entries for binary and clear children and skips other
 * children. writeTo emits provider and writes each entry under its stored name with the cx prefix.
 * addEntry, reached through the delegate built in initDelegates, appends a new empty entry by
 * name. The kindNames table serves two roles: indexes 0 and 1 name child elements, index 2 names
 * the attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoCacheData extends XmlElementBase {
    private static final NameTable kindNames = new NameTable("binary", "clear", "provider");

    private String provider;
    private List<NamedValue> entries;
    private NamedValue.NamedValueFactory entryAdder;

    public abstract static class GeoCacheSetter extends Delegate {
    }

    public static abstract class GeoCacheEntryAdder extends Delegate {
    }

    public GeoCacheData() {
        initialize();
    }

    public GeoCacheData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Appends an empty BinaryEntryData or ClearElement for "binary" or "clear" and returns the new
     * entry. Any other name, "provider" included, throws with the name in the message and leaves
     * the list unchanged.
     */
    private NamedValue addEntry(String name) {
        NamedValue entry;
        switch (kindNames.indexOf(name)) {
            case 0:
                entry = new NamedValue("binary", new BinaryEntryData());
                break;
            case 1:
                entry = new NamedValue("clear", new ClearElement());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", name));
        }
        entries.addItem(entry);
        return entry;
    }

    @Override
    protected void reset() {
        this.entries = new List<NamedValue>();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // when set, the next node is taken without another read() unless the reader is at its end
        boolean skipReading = false;
        while ((skipReading && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName))) {
            skipReading = false;
            if (reader.getNodeType() != 1)
                continue;
            switch (kindNames.indexOf(reader.getName())) {
                case 0: {
                    BinaryEntryData element = new BinaryEntryData(reader);
                    entries.addItem(new NamedValue("binary", element));
                    // After a binary entry skipReading is set, so the loop tests the node where
                    // the BinaryEntryData constructor left the reader instead of reading again;
                    // the clear case below reads on.
                    skipReading = true;
                    break;
                }
                case 1: {
                    ClearElement element = new ClearElement(reader);
                    entries.addItem(new NamedValue("clear", element));
                    break;
                }
                default:
                    // skipNode moves the reader past the unknown child, and skipReading makes the
                    // loop test the node it lands on.
                    reader.skipNode();
                    skipReading = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // provider is written on every call, whatever value it holds.
        writer.writeAttributeString("provider", provider);
        List.Enumerator<NamedValue> enumerator = entries.iterator();
        try {
            while (enumerator.hasNext()) {
                NamedValue entry = enumerator.next();
                // The stored name picks the cast; an entry whose name is neither "binary" nor
                // "clear" matches no case and is not written.
                switch (kindNames.indexOf(entry.getName())) {
                    case 0:
                        ((BinaryEntryData) entry.getValue()).writeTo("cx", writer, entry.getName());
                        break;
                    case 1:
                        ((ClearElement) entry.getValue()).writeTo("cx", writer, entry.getName());
                        break;
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    /**
     * Only provider (index 2) is looked for among attributes, first by local name and then by the
     * readQualifiedName result; xmlns declarations are passed over.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean skipAltName = false;
            switch (kindNames.indexOf(reader.getLocalName())) {
                case 2:
                    this.provider = reader.getValue();
                    skipAltName = true;
                    break;
                default:
                    break;
            }
            if (skipAltName)
                continue;
            switch (kindNames.indexOf(readQualifiedName(reader))) {
                case 2:
                    this.provider = reader.getValue();
                    break;
                default:
                    break;
            }
        }
        // Returns the reader to the element so parseContent can test isEmptyElement and read its
        // children.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        this.entryAdder = new NamedValue.NamedValueFactory() { // Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoCacheElementData.AddDataInternal(System.String)
            @Override
            public NamedValue create(String name) {
                return addEntry(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoCacheElementData.AddDataInternal(System.String)";
            }
        };
    }
}
