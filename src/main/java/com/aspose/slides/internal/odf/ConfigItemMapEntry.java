/*
 * Models one map entry: an optional name plus an ordered list of children, each a config-item,
 * config-item-set, config-item-map-named or config-item-map-indexed held in a NamedValue under its
 * tag. Parsing builds each child through that child type's reader constructor and skips other
 * elements. createItem, reached through the itemFactory delegate, appends an empty child of a
 * given kind instead. writeTo emits the name when present, then each child in list order, using
 * the stored tag both to pick the cast and as the element name.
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

public class ConfigItemMapEntry extends XmlElementBase {
    /**
     * The four child tags sit at indexes 0 to 3 and the name attribute at index 4; one table
     * serves child dispatch, attribute lookup and writing.
     */
    private static final NameTable attributeNames = new NameTable("config-item", "config-item-set", "config-item-map-named", "config-item-map-indexed", "config:name");
    private String name;
    private NamedValue.NamedValueFactory itemFactory;
    private List<NamedValue> items;
    
    public ConfigItemMapEntry() {
        initialize();
    }
    
    /**
     * Appends a new, empty child and returns it for the caller to fill. Example:
     * createItem("config-item-set") finds index 1, wraps a fresh ConfigItemSet under that tag and
     * adds it at the end of items. A tag outside the four throws with "Wrong element: " followed
     * by the name.
     */
    private NamedValue createItem(String name) {
        NamedValue item;
        switch (attributeNames.indexOf(name)) {
            case 0:
                item = new NamedValue("config-item", new ConfigItem());
                break;

            case 1:
                item = new NamedValue("config-item-set", new ConfigItemSet());
                break;

            case 2:
                item = new NamedValue("config-item-map-named", new ConfigItemMapNamed());
                break;

            case 3:
                item = new NamedValue("config-item-map-indexed", new ConfigItemMapIndexed());
                break;

            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concatStrings("Wrong element: ", name));
        }

        items.addItem(item);
        return item;
    }

    public ConfigItemMapEntry(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        // The list that parseContent and createItem append to; its order is the order writeTo
        // emits.
        items = new List<NamedValue>();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String endElementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // Runs until this element's end tag or end of input. Read is not called on the pass after
        // a skip, because the skip has already moved the reader.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endElementName))) {
            skipped = false;
            switch (reader.getNodeType()) {
                case 1: // element
                    String name = reader.getLocalName();
                    switch (attributeNames.indexOf(name)) {
                        case 0:
                            // The child constructor consumes the child from the reader. skipped
                            // stays false, so the next pass reads on from where that parse
                            // stopped.
                            items.addItem(new NamedValue("config-item", new ConfigItem(reader)));
                            break;

                        case 1:
                            items.addItem(new NamedValue("config-item-set", new ConfigItemSet(reader)));
                            break;

                        case 2:
                            items.addItem(new NamedValue("config-item-map-named", new ConfigItemMapNamed(reader)));
                            break;

                        case 3:
                            items.addItem(new NamedValue("config-item-map-indexed", new ConfigItemMapIndexed(reader)));
                            break;

                        default:
                            // Unknown child elements are dropped together with their content.
                            reader.skip();
                            skipped = true;
                            break;
                    }

                    break;

                default:
                    // Ignore
                    break;
            }
        }
    }

    @Override
    public void writeTo(String defaultNamespacePrefix, XmlWriter writer, String qName) {
        writer.writeStartElement(defaultNamespacePrefix, qName, null);
        // Unlike the other writers, this one writes the name only when parsing found one.
        if (name != null)
            writer.writeAttributeString("config:name", name);

        List.Enumerator<NamedValue> enumerator = items.iterator();
        try {
            while (enumerator.hasNext()) {
                NamedValue item = enumerator.next();
                // Items are only ever added under these four tags, so each item hits one of the
                // cases.
                switch (attributeNames.indexOf(item.getName())) {
                    case 0:
                        ((ConfigItem)item.getValue()).writeTo("config", writer, item.getName());
                        break;
                        
                    case 1:
                        ((ConfigItemSet)item.getValue()).writeTo("config", writer, item.getName());
                        break;
                        
                    case 2:
                        ((ConfigItemMapNamed)item.getValue()).writeTo("config", writer, item.getName());
                        break;
                        
                    case 3:
                        ((ConfigItemMapIndexed)item.getValue()).writeTo("config", writer, item.getName());
                        break;
                }
            }
        } finally {
            // Disposes the enumerator only if it implements IDisposable. This still runs when a
            // child's writeTo throws.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean matched = false;
            // Only index 4 counts here. An attribute named like a child tag (indexes 0 to 3) is
            // not taken as the name, and unmatched names are retried with the key from
            // readQualifiedName.
            switch (attributeNames.indexOf(reader.getName())) {
                case 4:
                    matched = true;
                    name = reader.getValue();
                    break;
            }
            
            // otherwise match by qualified name
            if (!matched) {
                String key = readQualifiedName(reader);
                switch (attributeNames.indexOf(key)) {
                    case 4:
                        name = reader.getValue();
                        break;
                }
            }
        }
        // Returns the reader to the element node, so parseContent can test isEmptyElement and read
        // on from there.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Forwards to createItem, so each call adds a child to this entry's items.
        itemFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return ConfigItemMapEntry.this.createItem(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfconfig_CT_ConfigItemMapEntryElementData.AddConfigItemsInternal(System.String)";
            }
        };
    }

    public static abstract class AppendDelegate extends Delegate {
    }


    public static abstract class AddItemsDelegate extends Delegate {
    }
}
